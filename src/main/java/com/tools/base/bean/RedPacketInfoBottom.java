/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.tools.base.bean;

public class RedPacketInfoBottom {
}
