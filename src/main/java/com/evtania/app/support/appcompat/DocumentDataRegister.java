package com.evtania.app.support.appcompat;

import android.content.Context;

import androidx.annotation.Keep;

import com.evtania.app.utils.DocumentDataProviderUtils;

import java.util.List;

/**
 * Document register.
 */
@Keep
public abstract class DocumentDataRegister {

    /**
     * Document provider exists.
     *
     * @param context         context.
     * @param providerClazz   provider class.
     * @return Document provider exists.
     */
    public boolean documentDataProviderExists(Context context,
                                              Class<? extends DocumentDataProvider> providerClazz) {
        return DocumentDataProviderUtils.providerExists(context, providerClazz);
    }

    /**
     * Queries the registered document providers.
     *
     * @param context context
     * @return registered provider classes.
     */
    public List<Class<? extends DocumentDataProvider>> queryEncryptedDocumentProviders(final Context context) {
        return DocumentDataProviderUtils.queryProviders(context);
    }

    /**
     * Register a Document provider.
     *
     * @param context       context.
     * @param providerClazz provider class.
     */
    public void registerDocumentDataProvider(Context context, Class<? extends DocumentDataProvider> providerClazz) {
        DocumentDataProviderUtils.registerProvider(context, providerClazz);
    }
}
