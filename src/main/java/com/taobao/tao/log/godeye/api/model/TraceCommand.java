/*
 * Fills a mutable command from a GodeyeInfo by choosing a branch on its opCode. Method trace dumps
 * copy joint points, retry count, timeout, device, stage and buffer size, with defaults for
 * missing values. Heap dumps copy the entry point and heap ratio and set a fixed heap limit. Any
 * other opCode only copies opCode, requestId and owner.
 */
package com.taobao.tao.log.godeye.api.model;

import com.taobao.android.tlog.protocol.model.CommandInfo;
import com.taobao.android.tlog.protocol.model.GodeyeInfo;
import com.taobao.android.tlog.protocol.model.joint.point.JointPoint;
import com.taobao.android.tlog.protocol.model.request.HeapDumpRequest;
import com.taobao.android.tlog.protocol.model.request.MethodTraceRequest;
import com.taobao.tao.log.TLogInitializer;
import com.taobao.tao.log.monitor.TLogStage;

import java.io.Serializable;

public class TraceCommand implements Serializable {
    public String opCode;
    public String requestId;
    public Long timeoutMillis;
    public Integer bufferSize = 0;
    public JointPoint entryPoint;
    public JointPoint exitPoint;
    public Integer retryCount = 3;
    public String deviceId;
    public String commandId; //指令标识
    public String stage;
    public String owner;
    public Long heapLimit;
    public Double heapRatio;
    public Integer dumpFlags = 0;

    public void applyInfo(GodeyeInfo info) {
        CommandInfo cmdInfo = info.i;
        // With no command info, nothing is changed, not even opCode.
        if (cmdInfo == null) return;
        this.opCode = cmdInfo.opCode;
        this.requestId = cmdInfo.requestId;
        this.owner = info.h;
        if (opCode.equals("RDWP_METHOD_TRACE_DUMP")) {
            MethodTraceRequest methodTraceRequest = new MethodTraceRequest();
            // A parse failure is printed and reported to the monitor, and the code then goes on
            // with whatever the request holds, so the defaults below still apply.
            try {
                methodTraceRequest.a(cmdInfo.data, cmdInfo);
            } catch (Exception e) {
                e.printStackTrace();
                TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_HANDLE,"TLOG.TraceTask",e);
            }

            JointPoint entryPoint = methodTraceRequest.f;
            if (null != entryPoint) {
                this.entryPoint = entryPoint;
            }
            JointPoint exitPoint = methodTraceRequest.g;
            if (null != exitPoint) {
                this.exitPoint = exitPoint;
            }

            commandId = info.i.requestId;
            dumpFlags = 0;
            if (null != methodTraceRequest.c) {
                retryCount = methodTraceRequest.c;
            } else retryCount = 0;
            if (null != methodTraceRequest.b) {
                timeoutMillis = methodTraceRequest.b;
            }

            dumpFlags = 0;
            if (retryCount == 0) retryCount = 3;
            deviceId = info.b;
            if (null != info.c) {
                this.stage = info.c;
            }
            // The stage keeps an earlier value when info carries none, and otherwise falls back to
            // NOT_STARTED.
            if (null == this.stage) {
                this.stage = CommandState.NOT_STARTED.name();
            }
            if (info.d != null) bufferSize = info.d;
            // A zero buffer size becomes 4 * 1024 * 1024 = 4194304 bytes, and a missing timeout
            // becomes 10000 ms.
            if (bufferSize == 0) bufferSize = 4 * 1024 * 1024;
            if(null == timeoutMillis) timeoutMillis = 10 * 1000L;

        } else if(cmdInfo.opCode.equals("RDWP_HEAP_DUMP")) {
            HeapDumpRequest heapDumpRequest = new HeapDumpRequest();
            try {
                heapDumpRequest.a(cmdInfo.data,cmdInfo);
            } catch (Exception e) {
                e.printStackTrace();
                TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_HANDLE,"TLOG.TraceTask",e);
            }
            JointPoint entryPoint = heapDumpRequest.e;
            if (null != entryPoint) {
                this.entryPoint = entryPoint;
            }
            if(null!=heapDumpRequest.c){
                this.heapRatio = (double)heapDumpRequest.c;
            }else {
                // The ratio defaults to 0.6 when the request gives none.
                this.heapRatio = 0.6;
            }
            // 100 * 1024 * 1024 = 104857600 bytes, which is set on every heap dump whatever the
            // request says.
            this.heapLimit = 100*1024*1024L;
        }
    }
}
