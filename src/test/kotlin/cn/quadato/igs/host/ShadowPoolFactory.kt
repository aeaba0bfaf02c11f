// Host stand-in: Fresco keeps downloaded and encoded images in memory chunks of its native library
// (libimagepipeline), built for Android devices, which the JVM under Robolectric cannot load; on the
// host its pools hand out Fresco's own Java-heap chunks (BufferMemoryChunk) instead.
package cn.quadato.igs.host

import com.facebook.imagepipeline.memory.MemoryChunkPool
import com.facebook.imagepipeline.memory.PoolFactory
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

@Implements(value = PoolFactory::class, isInAndroidSdk = false)
class ShadowPoolFactory {
  @RealObject private lateinit var real: PoolFactory

  @Implementation
  fun getNativeMemoryChunkPool(): MemoryChunkPool? = real.bufferMemoryChunkPool
}
