package com.caldavio.smartvm.business.event.impl

import com.caldavio.smartvm.business.event.listener.VMLogListener

/**
 * The log handler a host app sets on the engine; every SDK log line is handed to log().
 */
abstract class VMLogImpl : VMLogListener
