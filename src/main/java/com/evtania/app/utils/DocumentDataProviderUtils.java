package com.evtania.app.utils;

import android.content.Context;

import com.evtania.app.database.helper.DocumentDataProviderDbHelper;
import com.evtania.app.database.helper.SQLiteDbHelper;
import com.evtania.app.support.appcompat.DocumentDataProvider;
import com.evtania.app.support.appcompat.DocumentDataProviderImpl;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The document data providers (the app's own encryption of documents) registered in the SDK's
 * database, by class name, and the decoding of a stream through one of them.
 */
public final class DocumentDataProviderUtils {

    private DocumentDataProviderUtils() {
    }

    private static DocumentDataProviderDbHelper dbHelper(Context context) {
        return new SQLiteDbHelper(context).getDocumentDataProviderDbHelper();
    }

    public static boolean providerExists(Context context, Class<? extends DocumentDataProvider> providerClazz) {
        return providerClazz != null && dbHelper(context).findByProviderClass(providerClazz.getName()) != null;
    }

    /**
     * The registered provider classes that this process can still load.
     */
    @SuppressWarnings("unchecked")
    public static List<Class<? extends DocumentDataProvider>> queryProviders(Context context) {
        List<Class<? extends DocumentDataProvider>> classes = new ArrayList<>();
        for (DocumentDataProviderImpl provider : dbHelper(context).findAll()) {
            try {
                Class<?> clazz = Class.forName(provider.getProviderClass());
                if (DocumentDataProvider.class.isAssignableFrom(clazz)) {
                    classes.add((Class<? extends DocumentDataProvider>) clazz);
                }
            } catch (ClassNotFoundException ignored) {
            }
        }
        return classes;
    }

    public static void registerProvider(Context context, Class<? extends DocumentDataProvider> providerClazz) {
        if (providerClazz != null && !providerExists(context, providerClazz)) {
            dbHelper(context).save(new DocumentDataProviderImpl(providerClazz.getName()));
        }
    }

    /**
     * Reads the whole input, decodes it with the provider and writes the result.
     */
    public static void decode(DocumentDataProvider provider, InputStream in, OutputStream out) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        byte[] decoded = provider.decode(buffer.toByteArray());
        if (decoded != null) {
            out.write(decoded);
        }
    }

    /**
     * Reads the whole input, encodes it with the provider and writes the result.
     */
    public static void encode(DocumentDataProvider provider, InputStream in, OutputStream out) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        byte[] encoded = provider.encode(buffer.toByteArray());
        if (encoded != null) {
            out.write(encoded);
        }
    }
}
