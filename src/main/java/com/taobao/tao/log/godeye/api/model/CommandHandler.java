/*
 * Contract for turning a command request into a TraceCommand and for answering a request with a
 * command.
 */
package com.taobao.tao.log.godeye.api.model;

import com.taobao.tao.log.godeye.api.request.CommandRequest;

public interface CommandHandler {
    TraceCommand handle(final CommandRequest request);

    void respond(final CommandRequest request, final TraceCommand command);
}
