package com.velranor.app.ui.recommendchannel;

/**
 * One recommending channel (CHANNEL_ID / CHANNEL_NAME of the channel list), as the channel
 * screen lists it and submits the chosen one.
 */
public class ChannelInfo {
    private String channelId;
    private String channelName;

    public ChannelInfo(String channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }
}
