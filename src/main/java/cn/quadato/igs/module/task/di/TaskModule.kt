/*
 * Provides a Gson with this module's status type adapters registered, and a scoped TaskApi whose
 * Retrofit parses with that Gson; TaskModuleBinds is included so the screen injectors are children
 * of this graph.
 */
package cn.quadato.igs.module.task.di

import cn.quadato.igs.base.common.GsonTypePair
import cn.quadato.igs.module.task.TaskApi
import cn.quadato.igs.module.task.data.TaskCompleteStatus
import cn.quadato.igs.module.task.data.TaskCompleteStatusTypeAdapter
import cn.quadato.igs.module.task.data.TaskPlanCompleteStatus
import cn.quadato.igs.module.task.data.TaskPlanCompleteStatusTypeAdapter
import cn.quadato.igs.module.task.data.TaskProgressLoggerStatus
import cn.quadato.igs.module.task.data.TaskProgressLoggerStatusTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [TaskModuleBinds::class])
class TaskModule {
    @Provides
    fun provideGson(gsonBuilder: GsonBuilder, typePairs: Set<@JvmSuppressWildcards GsonTypePair>): Gson {
        // Every pair in the multibound set, including the three added by provideGsonTypePairs,
        // registers its adapter for its class before the Gson is created.
        typePairs.forEach { gsonBuilder.registerTypeAdapter(it.clazz, it.typeAdapter) }
        return gsonBuilder.create()
    }

    /**
     * TaskScope keeps one TaskApi per TaskComponent, while the Gson it takes is unscoped and built
     * anew on each request.
     */
    @TaskScope
    @Provides
    fun provideTaskApi(gson: Gson, retrofitBuilder: Retrofit.Builder): TaskApi {
        // 移除已有的Gson转换器，换成带有本模块类型适配器的Gson
        retrofitBuilder.converterFactories().removeAll { it is GsonConverterFactory }
        // Retrofit asks converters in list order, so the old Gson factory has to be removed or it
        // would keep parsing responses without the status adapters.
        return retrofitBuilder
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl("https://task-service.example/api/")
            .build().create(TaskApi::class.java)
    }

    @Provides
    @ElementsIntoSet
    fun provideGsonTypePairs(): Set<GsonTypePair> {
        return HashSet<GsonTypePair>().apply {
            add(GsonTypePair(TaskCompleteStatus::class.java, TaskCompleteStatusTypeAdapter()))
            add(
                GsonTypePair(
                    TaskProgressLoggerStatus::class.java,
                    TaskProgressLoggerStatusTypeAdapter()
                )
            )
            add(GsonTypePair(TaskPlanCompleteStatus::class.java, TaskPlanCompleteStatusTypeAdapter()))
        }
    }
}
