/*
 * Supplies DocumentApi instances. On each get it pulls a Gson and a Retrofit.Builder from their
 * providers and passes both to DocumentModule.provideDocumentApi. The static create method builds
 * the factory from the module and the providers. proxyProvideDocumentApi makes the actual module
 * call, so that call can also be made without a factory instance. Nothing is cached here, so
 * repeated get calls invoke the module method each time.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.module.document.DocumentApi;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DocumentModule_ProvideDocumentApiFactory implements Factory<DocumentApi> {
  private final DocumentModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Retrofit.Builder> builderProvider;

  public DocumentModule_ProvideDocumentApiFactory(DocumentModule module,
      Provider<Gson> gsonProvider, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public DocumentApi get() {
    return proxyProvideDocumentApi(module, gsonProvider.get(), builderProvider.get());
  }

  public static DocumentModule_ProvideDocumentApiFactory create(DocumentModule module,
      Provider<Gson> gsonProvider, Provider<Retrofit.Builder> builderProvider) {
    return new DocumentModule_ProvideDocumentApiFactory(module, gsonProvider, builderProvider);
  }

  /**
   * A null return from the module method throws here instead of entering the graph.
   */
  public static DocumentApi proxyProvideDocumentApi(DocumentModule instance, Gson gson,
      Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentApi(gson, builder));
  }
}
