package com.caldavio.smartvm.business.bean.vo.event

//接收到im消息中，包含多个im id时触发该事件，合并布局后发送给server
class HandleImIdVideoJoinEvent(var imUserId: String, var extraParams: HashMap<String, String>) {

}
