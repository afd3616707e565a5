/*
 * Three integer result codes, valued 1 to 3, exposed as interface constants.
 */
package unnamed;

public interface ResultCodes {
    int CODE_1 = 1;
    int CODE_2 = 2;
    int CODE_3 = 3;
}
