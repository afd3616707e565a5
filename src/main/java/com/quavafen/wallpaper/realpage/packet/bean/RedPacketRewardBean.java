/*
 * Data holder for a reward reply, read and written through getters and setters so that fastjson
 * maps it by property name, as the server's reply and the tests' JSON key remainingReceiveCount
 * show: a rewarded count, the receipts still left, and a flag for the exchange-member case.
 */
package com.quavafen.wallpaper.realpage.packet.bean;

public class RedPacketRewardBean {

    /**
     * The ints default to 0 and the flag to false when a reply leaves them out.
     */
    private int receiveSettingWallpaperCount;

    private int remainingReceiveCount;

    private boolean exchangeMember;

    public int getReceiveSettingWallpaperCount() {
        return receiveSettingWallpaperCount;
    }

    public void setReceiveSettingWallpaperCount(int receiveSettingWallpaperCount) {
        this.receiveSettingWallpaperCount = receiveSettingWallpaperCount;
    }

    public int getRemainingReceiveCount() {
        return remainingReceiveCount;
    }

    public void setRemainingReceiveCount(int remainingReceiveCount) {
        this.remainingReceiveCount = remainingReceiveCount;
    }

    public boolean isExchangeMember() {
        return exchangeMember;
    }

    public void setExchangeMember(boolean exchangeMember) {
        this.exchangeMember = exchangeMember;
    }
}
