/*
 * Wraps a single nullable sourceName string, null until assigned.
 */
package com.caldavio.smartvm.business.bean.service

class SourceNameResult {
    var sourceName: String? = null
}
