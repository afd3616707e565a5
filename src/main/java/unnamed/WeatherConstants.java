/*
 * Constant groups for weather data: two sets of placeholder strings, five integer levels, string
 * codes and named weather conditions.
 */
package unnamed;

public interface WeatherConstants {

    interface EmptyPlaceholders {
        String PLACEHOLDER_1 = "";
        String PLACEHOLDER_2 = "";
        String PLACEHOLDER_3 = "";
        String PLACEHOLDER_4 = "";
    }

    interface Placeholders {
        String PLACEHOLDER_1 = "";
        String PLACEHOLDER_2 = "";
        String PLACEHOLDER_3 = "";
        String PLACEHOLDER_4 = "";
        String PLACEHOLDER_5 = "";
        String PLACEHOLDER_6 = "";
        String PLACEHOLDER_7 = "";
        String PLACEHOLDER_8 = "";
        String PLACEHOLDER_9 = "";
        String PLACEHOLDER_10 = "";
        String PLACEHOLDER_11 = "";
        String PLACEHOLDER_12 = "";
        String PLACEHOLDER_13 = "";
        String PLACEHOLDER_14 = "";
        String PLACEHOLDER_15 = "";
        String PLACEHOLDER_16 = "";
    }

    /**
     * Levels run from 1 to 5, each equal to its suffix.
     */
    interface Levels {
        int LEVEL_1 = 1;
        int LEVEL_2 = 2;
        int LEVEL_3 = 3;
        int LEVEL_4 = 4;
        int LEVEL_5 = 5;
    }

    /**
     * Each code is the decimal string of its own suffix, from "0" to "13". CODE_6 is declared
     * before CODE_5, which does not affect their values. Compare them with equals, since strings
     * parsed from data are separate objects from these constants.
     */
    interface WeatherCodes {
        String CODE_0 = "0";
        String CODE_1 = "1";
        String CODE_2 = "2";
        String CODE_3 = "3";
        String CODE_4 = "4";
        String CODE_6 = "6";
        String CODE_5 = "5";
        String CODE_7 = "7";
        String CODE_8 = "8";
        String CODE_9 = "9";
        String CODE_10 = "10";
        String CODE_11 = "11";
        String CODE_12 = "12";
        String CODE_13 = "13";
    }

    String WEATHER_EXTRA = "";
    /**
     * Each condition value equals its constant name without the WEATHER_ prefix, written in upper
     * case with underscores, for 19 conditions in all. They cover clear and partly cloudy (each by
     * day and by night), cloudy, three haze levels, four rain levels, four snow levels, dust, sand
     * and wind.
     */
    String WEATHER_CLEAR_DAY = "CLEAR_DAY";
    String WEATHER_CLEAR_NIGHT = "CLEAR_NIGHT";
    String WEATHER_PARTLY_CLOUDY_DAY = "PARTLY_CLOUDY_DAY";
    String WEATHER_PARTLY_CLOUDY_NIGHT = "PARTLY_CLOUDY_NIGHT";
    String WEATHER_CLOUDY = "CLOUDY";
    String WEATHER_LIGHT_HAZE = "LIGHT_HAZE";
    String WEATHER_MODERATE_HAZE = "MODERATE_HAZE";
    String WEATHER_HEAVY_HAZE = "HEAVY_HAZE";
    String WEATHER_LIGHT_RAIN = "LIGHT_RAIN";
    String WEATHER_MODERATE_RAIN = "MODERATE_RAIN";
    String WEATHER_HEAVY_RAIN = "HEAVY_RAIN";
    String WEATHER_STORM_RAIN = "STORM_RAIN";
    String WEATHER_LIGHT_SNOW = "LIGHT_SNOW";
    String WEATHER_MODERATE_SNOW = "MODERATE_SNOW";
    String WEATHER_HEAVY_SNOW = "HEAVY_SNOW";
    String WEATHER_STORM_SNOW = "STORM_SNOW";
    String WEATHER_DUST = "DUST";
    String WEATHER_SAND = "SAND";
    String WEATHER_WIND = "WIND";
}
