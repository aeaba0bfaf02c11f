package com.evtania.app.web.launcher;

import androidx.annotation.Keep;

import com.evtania.app.support.appcompat.RhDocumentApi;
import com.evtania.app.web.args.OfficeArgsExtractor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A small protocol for launching document SDK operations from web arguments.
 */
@Keep
public interface OfficeWebLauncher {

    OfficeWebLauncher setup(JSONObject jsonObject) throws JSONException;

    OfficeWebLauncher setup(OfficeArgsExtractor argsExtractor);

    OfficeWebLauncher run(RhDocumentApi documentApi);
}
