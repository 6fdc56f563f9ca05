package com.melvetix.common.entity.original;

public class MessageResults {
    /**
     * isOpened is a boolean but isRead is an int flag, so test them differently.
     */
    public boolean isOpened;
    public int msgId;	//    消息Id
    public int isRead;	//    是否已读 未读
    public String msgTitle;	//    标题
    public int msgType;	//    消息类型
    public String targetParam;	//    网页需要参数
    public String targetUrl;	//    网页url
    public String createTime;	//    创建时间
    public String tradeId;	//    工单号
    public String msgContent;	//    消息内容
}
