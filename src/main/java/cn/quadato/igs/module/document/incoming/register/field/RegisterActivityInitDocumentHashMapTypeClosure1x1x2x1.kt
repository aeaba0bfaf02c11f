/*
 * Gson type token that keeps the List<Attachment> element type available at runtime despite
 * erasure.
 */
package cn.quadato.igs.module.document.incoming.register.field

import cn.quadato.igs.common.attachment.Attachment
import com.google.gson.reflect.TypeToken

class RegisterActivityInitDocumentHashMapTypeClosure1x1x2x1 : TypeToken<List<Attachment>>()
