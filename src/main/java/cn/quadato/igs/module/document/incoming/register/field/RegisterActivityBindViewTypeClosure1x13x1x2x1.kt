package cn.quadato.igs.module.document.incoming.register.field

import cn.quadato.igs.common.attachment.Attachment
import com.google.gson.reflect.TypeToken

//绑定视图
class RegisterActivityBindViewTypeClosure1x13x1x2x1 : TypeToken<List<Attachment>>()
