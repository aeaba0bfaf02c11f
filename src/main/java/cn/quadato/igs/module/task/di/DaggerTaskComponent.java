/*
 * Connects the task screens (activities and fragments) to their presenters and shared services
 * through Dagger's Android injection. A Builder takes a CoreComponent and a UserComponent. The
 * finished component then keeps one TaskApi and one TaskRepo for its lifetime, built from core's
 * Retrofit builder, Gson builder and schedulers. injectModule gives a ModuleDispatchingInjector a
 * dispatching injector whose map sends each of nineteen screen classes to a factory for that
 * screen's own subcomponent. Each subcomponent builds a new presenter per injection from the
 * shared TaskRepo and whatever else the screen needs from core or from contactRepo. It then sets
 * the base schedulers, that presenter and any screen-specific fields on the screen.
 */
package cn.quadato.igs.module.task.di;

import cn.quadato.igs.base.common.GsonTypePair;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPFragment_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.common.uploader.FileUploader;
import cn.quadato.igs.common.uploader.ImageUploader;
import cn.quadato.igs.di.CoreComponent;
import cn.quadato.igs.di.ModuleDispatchingInjector;
import cn.quadato.igs.di.ModuleDispatchingInjector_MembersInjector;
import cn.quadato.igs.module.contact.di.UserComponent;
import cn.quadato.igs.module.task.TaskApi;
import cn.quadato.igs.module.task.TaskRepo;
import cn.quadato.igs.module.task.TaskRepo_Factory;
import cn.quadato.igs.module.task.detail.TaskDetailActivity;
import cn.quadato.igs.module.task.detail.TaskDetailActivity_MembersInjector;
import cn.quadato.igs.module.task.detail.TaskDetailPresenter;
import cn.quadato.igs.module.task.detail.info.TaskDetailInfoFragment;
import cn.quadato.igs.module.task.detail.info.TaskDetailInfoPresenter;
import cn.quadato.igs.module.task.detail.plan.TaskDetailPlanFragment;
import cn.quadato.igs.module.task.detail.plan.TaskDetailPlanFragment_MembersInjector;
import cn.quadato.igs.module.task.detail.plan.TaskDetailPlanPresenter;
import cn.quadato.igs.module.task.detail.progress.TaskDetailProgressFragment;
import cn.quadato.igs.module.task.detail.progress.TaskDetailProgressPresenter;
import cn.quadato.igs.module.task.di.TaskModuleBinds_TaskAddPlanActivity.TaskAddPlanActivitySubcomponent;
import cn.quadato.igs.module.task.di.TaskModuleBinds_TaskDetailActivity.TaskDetailActivitySubcomponent;
import cn.quadato.igs.module.task.di.TaskModuleBinds_TaskDetailInfoFragment.TaskDetailInfoFragmentSubcomponent;
import cn.quadato.igs.module.task.di.TaskModuleBinds_TaskDetailPlanFragment.TaskDetailPlanFragmentSubcomponent;
import cn.quadato.igs.module.task.di.TaskModuleBinds_TaskDetailProgressFragment.TaskDetailProgressFragmentSubcomponent;
import cn.quadato.igs.module.task.di.TaskModuleBinds_TaskDoneActivity.TaskDoneActivitySubcomponent;
import cn.quadato.igs.module.task.di.TaskModuleBinds_TaskDoneCreationFragment.DoneMyCreationFragmentSubcomponent;
import cn.quadato.igs.module.task.di.TaskModuleBinds_TaskDoneFocusFragment.DoneMyFocusFragmentSubcomponent;
import cn.quadato.igs.module.task.di.TaskModuleBinds_TaskDoneWorkFragment.DoneMyWorkFragmentSubcomponent;
import cn.quadato.igs.module.task.di.TaskModuleBinds_TaskEditPlanActivity.TaskEditPlanActivitySubcomponent;
import cn.quadato.igs.module.task.di.TaskModuleBinds_TaskFenBanActivity.TaskFenBanActivitySubcomponent;
import cn.quadato.igs.module.task.di.TaskModuleBinds_TaskFenBanCreationFragment.TaskMyCreationFragmentSubcomponent;
import cn.quadato.igs.module.task.di.TaskModuleBinds_TaskFenBanFocusFragment.TaskMyFocusFragmentSubcomponent;
import cn.quadato.igs.module.task.di.TaskModuleBinds_TaskFenBanWorkFragment.TaskMyWorkFragmentSubcomponent;
import cn.quadato.igs.module.task.di.TaskModuleBinds_TaskHomeActivity.TaskHomeActivitySubcomponent;
import cn.quadato.igs.module.task.di.TaskModuleBinds_TaskIssueActivity.TaskIssueActivitySubcomponent;
import cn.quadato.igs.module.task.di.TaskModuleBinds_TaskMdetailActivity.TaskMdetailActivitySubcomponent;
import cn.quadato.igs.module.task.di.TaskModuleBinds_TaskRemarkActivity.TaskRemarkActivitySubcomponent;
import cn.quadato.igs.module.task.di.TaskModuleBinds_WorkNotificationActivity.WorkNotificationActivitySubcomponent;
import cn.quadato.igs.module.task.home.TaskHomeActivity;
import cn.quadato.igs.module.task.home.TaskHomeActivity_MembersInjector;
import cn.quadato.igs.module.task.home.TaskHomePresenter;
import cn.quadato.igs.module.task.issue.TaskIssueActivity;
import cn.quadato.igs.module.task.issue.TaskIssueActivity_MembersInjector;
import cn.quadato.igs.module.task.issue.TaskIssuePresenter;
import cn.quadato.igs.module.task.list.TaskDoneActivity;
import cn.quadato.igs.module.task.list.TaskFenBanActivity;
import cn.quadato.igs.module.task.list.TaskFenBanActivity_MembersInjector;
import cn.quadato.igs.module.task.list.TaskListPresenter;
import cn.quadato.igs.module.task.list.banjie.DoneMyCreationFragment;
import cn.quadato.igs.module.task.list.banjie.DoneMyCreationPresenter;
import cn.quadato.igs.module.task.list.banjie.DoneMyFocusFragment;
import cn.quadato.igs.module.task.list.banjie.DoneMyFocusPresenter;
import cn.quadato.igs.module.task.list.banjie.DoneMyWorkFragment;
import cn.quadato.igs.module.task.list.banjie.DoneMyWorkPresenter;
import cn.quadato.igs.module.task.list.fenban.TaskMyCreationFragment;
import cn.quadato.igs.module.task.list.fenban.TaskMyCreationPresenter;
import cn.quadato.igs.module.task.list.fenban.TaskMyFocusFragment;
import cn.quadato.igs.module.task.list.fenban.TaskMyFocusPresenter;
import cn.quadato.igs.module.task.list.fenban.TaskMyWorkFragment;
import cn.quadato.igs.module.task.list.fenban.TaskMyWorkPresenter;
import cn.quadato.igs.module.task.mdetail.TaskMdetailActivity;
import cn.quadato.igs.module.task.mdetail.TaskMdetailActivity_MembersInjector;
import cn.quadato.igs.module.task.mdetail.TaskMdetailPresenter;
import cn.quadato.igs.module.task.plan.add.TaskAddPlanActivity;
import cn.quadato.igs.module.task.plan.add.TaskAddPlanPresenter;
import cn.quadato.igs.module.task.plan.edit.TaskEditPlanActivity;
import cn.quadato.igs.module.task.plan.edit.TaskEditPlanPresenter;
import cn.quadato.igs.module.task.remark.TaskRemarkActivity;
import cn.quadato.igs.module.task.remark.TaskRemarkActivity_MembersInjector;
import cn.quadato.igs.module.task.remark.TaskRemarkPresenter;
import cn.quadato.igs.module.task.work.WorkNotificationActivity;
import cn.quadato.igs.module.task.work.WorkNotificationActivity_MembersInjector;
import cn.quadato.igs.module.task.work.WorkNotificationPresenter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component for the task screens; it is only made through builder(), and one instance owns
 * the cached TaskApi and TaskRepo that all of its subcomponents read through the taskComponent
 * field they hold.
 */
@DaggerGenerated
public final class DaggerTaskComponent implements TaskComponent {
  /**
   * Read at injection time for schedulers, userMe, attachment repo, logger, downloader, config
   * manager, Gson builder and Retrofit builder; each getter result passes through
   * checkNotNullFromComponent, so a null from core throws NullPointerException at the moment a
   * screen is injected, not when the component is built.
   */
  private final CoreComponent coreComponent;

  /**
   * Made with no arguments in Builder.build; supplies the Gson type pairs, the Gson and the
   * TaskApi through its static factory helpers, both from the cached providers and from the
   * uncached gson() helper.
   */
  private final TaskModule taskModule;

  /**
   * Supplies contactRepo to the presenters that look up users and departments.
   */
  private final UserComponent userComponent;

  /**
   * Handed to every subcomponent factory so that factories and subcomponents reach this
   * component's providers and its core, user and module fields.
   */
  private final DaggerTaskComponent self = this;

  /**
   * This and the eighteen provider fields after it are set in initialize; each get() returns a new
   * factory object, so nothing here is cached and a factory lives only as long as the lookup that
   * asked for it.
   */
  private Provider<TaskDetailActivitySubcomponent.Factory> taskDetailActivityFactoryProvider;

  private Provider<TaskMdetailActivitySubcomponent.Factory> taskMdetailActivityFactoryProvider;

  private Provider<TaskDetailInfoFragmentSubcomponent.Factory> taskDetailInfoFragmentFactoryProvider;

  private Provider<TaskDetailProgressFragmentSubcomponent.Factory> taskDetailProgressFragmentFactoryProvider;

  private Provider<TaskDetailPlanFragmentSubcomponent.Factory> taskDetailPlanFragmentFactoryProvider;

  private Provider<TaskEditPlanActivitySubcomponent.Factory> taskEditPlanActivityFactoryProvider;

  private Provider<TaskAddPlanActivitySubcomponent.Factory> taskAddPlanActivityFactoryProvider;

  private Provider<TaskIssueActivitySubcomponent.Factory> taskIssueActivityFactoryProvider;

  private Provider<TaskRemarkActivitySubcomponent.Factory> taskRemarkActivityFactoryProvider;

  private Provider<TaskFenBanActivitySubcomponent.Factory> taskFenBanActivityFactoryProvider;

  private Provider<TaskMyCreationFragmentSubcomponent.Factory> taskMyCreationFragmentFactoryProvider;

  private Provider<TaskMyFocusFragmentSubcomponent.Factory> taskMyFocusFragmentFactoryProvider;

  private Provider<TaskMyWorkFragmentSubcomponent.Factory> taskMyWorkFragmentFactoryProvider;

  private Provider<TaskDoneActivitySubcomponent.Factory> taskDoneActivityFactoryProvider;

  private Provider<DoneMyCreationFragmentSubcomponent.Factory> doneMyCreationFragmentFactoryProvider;

  private Provider<DoneMyFocusFragmentSubcomponent.Factory> doneMyFocusFragmentFactoryProvider;

  private Provider<DoneMyWorkFragmentSubcomponent.Factory> doneMyWorkFragmentFactoryProvider;

  private Provider<WorkNotificationActivitySubcomponent.Factory> workNotificationActivityFactoryProvider;

  private Provider<TaskHomeActivitySubcomponent.Factory> taskHomeActivityFactoryProvider;

  /**
   * Reads core's GsonBuilder on every get; its only consumer is gsonProvider.
   */
  private Provider<GsonBuilder> gsonBuilderProvider;

  /**
   * Provides the module's collection of GsonTypePair entries, which typePairsSetProvider turns
   * into a set.
   */
  private Provider<Set<GsonTypePair>> typePairsProvider;

  /**
   * Set view over typePairsProvider, used as the type-pair input to gsonProvider.
   */
  private Provider<Set<GsonTypePair>> typePairsSetProvider;

  /**
   * Not wrapped in DoubleCheck, so each get goes to the module again; its only consumer is the
   * cached taskApiProvider, which therefore reads it once per component.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Reads core's Retrofit.Builder on every get; consumed only by taskApiProvider.
   */
  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  /**
   * Cached: the first get builds the TaskApi and later gets return that same object for the life
   * of this component.
   */
  private Provider<TaskApi> taskApiProvider;

  /**
   * Feeds only taskRepoProvider; the screens and presenters take schedulers straight from core
   * instead.
   */
  private Provider<SchedulersProvider> schedulersProvider;

  /**
   * Cached like taskApiProvider, so every presenter created by one component shares one TaskRepo,
   * and any state it keeps carries over between screens.
   */
  private Provider<TaskRepo> taskRepoProvider;

  /**
   * Stores the three inputs before initialize runs, because the factory providers and the gson()
   * helper later read these fields through the component reference they are given.
   */
  private DaggerTaskComponent(TaskModule taskModuleParam, CoreComponent coreComponentParam,
      UserComponent userComponentParam) {
    this.coreComponent = coreComponentParam;
    this.taskModule = taskModuleParam;
    this.userComponent = userComponentParam;
    initialize(taskModuleParam, coreComponentParam, userComponentParam);

  }

  /**
   * Builds a new map on each call, sized for its nineteen entries, from each screen class to the
   * provider of that screen's subcomponent factory; the raw Provider casts let the typed providers
   * fit the wildcard value type. A screen class that is not a key here gets no injector, so adding
   * a screen means adding both a provider field and an entry.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(19).put(TaskDetailActivity.class, (Provider) taskDetailActivityFactoryProvider).put(TaskMdetailActivity.class, (Provider) taskMdetailActivityFactoryProvider).put(TaskDetailInfoFragment.class, (Provider) taskDetailInfoFragmentFactoryProvider).put(TaskDetailProgressFragment.class, (Provider) taskDetailProgressFragmentFactoryProvider).put(TaskDetailPlanFragment.class, (Provider) taskDetailPlanFragmentFactoryProvider).put(TaskEditPlanActivity.class, (Provider) taskEditPlanActivityFactoryProvider).put(TaskAddPlanActivity.class, (Provider) taskAddPlanActivityFactoryProvider).put(TaskIssueActivity.class, (Provider) taskIssueActivityFactoryProvider).put(TaskRemarkActivity.class, (Provider) taskRemarkActivityFactoryProvider).put(TaskFenBanActivity.class, (Provider) taskFenBanActivityFactoryProvider).put(TaskMyCreationFragment.class, (Provider) taskMyCreationFragmentFactoryProvider).put(TaskMyFocusFragment.class, (Provider) taskMyFocusFragmentFactoryProvider).put(TaskMyWorkFragment.class, (Provider) taskMyWorkFragmentFactoryProvider).put(TaskDoneActivity.class, (Provider) taskDoneActivityFactoryProvider).put(DoneMyCreationFragment.class, (Provider) doneMyCreationFragmentFactoryProvider).put(DoneMyFocusFragment.class, (Provider) doneMyFocusFragmentFactoryProvider).put(DoneMyWorkFragment.class, (Provider) doneMyWorkFragmentFactoryProvider).put(WorkNotificationActivity.class, (Provider) workNotificationActivityFactoryProvider).put(TaskHomeActivity.class, (Provider) taskHomeActivityFactoryProvider).build();
  }

  /**
   * Collects the module's type pairs into a set sized for one contribution; because the result is
   * a set, repeated pairs collapse into one. It is rebuilt on every call, separately from
   * typePairsSetProvider.
   */
  private Set<GsonTypePair> gsonTypePairs() {
    return SetBuilder.<GsonTypePair>newSetBuilder(1).addAll(TaskModule_ProvideTaskBuilderGsonTypeFactory.proxyProvideTaskBuilderGsonType(taskModule)).build();
  }

  /**
   * Builds the Gson that presenters receive by calling the module with core's GsonBuilder and a
   * fresh type-pair set each time. Nothing is cached here, so two presenters get the results of
   * two separate module calls, apart from the Gson read once for TaskApi.
   */
  private Gson gson() {
    return TaskModule_ProvideGsonFactory.proxyProvideGson(taskModule, Preconditions.checkNotNullFromComponent(coreComponent.getGsonBuilder()), gsonTypePairs());
  }

  /**
   * The only way in: call setCoreComponent and setUserComponent, then build().
   */
  public static TaskComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Wraps a freshly built factory map in a DispatchingAndroidInjector, with an empty second map,
   * so lookups go by the injected object's class alone. For each object, the dispatcher picks the
   * factory registered for that class, creates a subcomponent with the object and injects the same
   * object.
   */
  private DispatchingAndroidInjector<Object> androidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
  }

  /**
   * Assignment order matters: the Gson chain must be set before taskApiProvider, and
   * taskApiProvider and schedulersProvider before taskRepoProvider, because each create call
   * receives the earlier provider objects, and a later-assigned field would still be null when
   * passed.
   */
  private void initialize(final TaskModule taskModuleParam, final CoreComponent coreComponentParam,
      final UserComponent userComponentParam) {
    // Each anonymous provider here and below returns a new factory bound to self on every get; the
    // nineteen differ only in the factory type they build.
    this.taskDetailActivityFactoryProvider = new Provider<TaskDetailActivitySubcomponent.Factory>() {
      @Override
      public TaskDetailActivitySubcomponent.Factory get() {
        return new TaskDetailActivitySubcomponentFactory(DaggerTaskComponent.this.self);
      }
    };
    this.taskMdetailActivityFactoryProvider = new Provider<TaskMdetailActivitySubcomponent.Factory>() {
      @Override
      public TaskMdetailActivitySubcomponent.Factory get() {
        return new TaskMdetailActivitySubcomponentFactory(DaggerTaskComponent.this.self);
      }
    };
    this.taskDetailInfoFragmentFactoryProvider = new Provider<TaskDetailInfoFragmentSubcomponent.Factory>() {
      @Override
      public TaskDetailInfoFragmentSubcomponent.Factory get() {
        return new TaskDetailInfoFragmentSubcomponentFactory(DaggerTaskComponent.this.self);
      }
    };
    this.taskDetailProgressFragmentFactoryProvider = new Provider<TaskDetailProgressFragmentSubcomponent.Factory>() {
      @Override
      public TaskDetailProgressFragmentSubcomponent.Factory get() {
        return new TaskDetailProgressFragmentSubcomponentFactory(DaggerTaskComponent.this.self);
      }
    };
    this.taskDetailPlanFragmentFactoryProvider = new Provider<TaskDetailPlanFragmentSubcomponent.Factory>() {
      @Override
      public TaskDetailPlanFragmentSubcomponent.Factory get() {
        return new TaskDetailPlanFragmentSubcomponentFactory(DaggerTaskComponent.this.self);
      }
    };
    this.taskEditPlanActivityFactoryProvider = new Provider<TaskEditPlanActivitySubcomponent.Factory>() {
      @Override
      public TaskEditPlanActivitySubcomponent.Factory get() {
        return new TaskEditPlanActivitySubcomponentFactory(DaggerTaskComponent.this.self);
      }
    };
    this.taskAddPlanActivityFactoryProvider = new Provider<TaskAddPlanActivitySubcomponent.Factory>() {
      @Override
      public TaskAddPlanActivitySubcomponent.Factory get() {
        return new TaskAddPlanActivitySubcomponentFactory(DaggerTaskComponent.this.self);
      }
    };
    this.taskIssueActivityFactoryProvider = new Provider<TaskIssueActivitySubcomponent.Factory>() {
      @Override
      public TaskIssueActivitySubcomponent.Factory get() {
        return new TaskIssueActivitySubcomponentFactory(DaggerTaskComponent.this.self);
      }
    };
    this.taskRemarkActivityFactoryProvider = new Provider<TaskRemarkActivitySubcomponent.Factory>() {
      @Override
      public TaskRemarkActivitySubcomponent.Factory get() {
        return new TaskRemarkActivitySubcomponentFactory(DaggerTaskComponent.this.self);
      }
    };
    this.taskFenBanActivityFactoryProvider = new Provider<TaskFenBanActivitySubcomponent.Factory>() {
      @Override
      public TaskFenBanActivitySubcomponent.Factory get() {
        return new TaskFenBanActivitySubcomponentFactory(DaggerTaskComponent.this.self);
      }
    };
    this.taskMyCreationFragmentFactoryProvider = new Provider<TaskMyCreationFragmentSubcomponent.Factory>() {
      @Override
      public TaskMyCreationFragmentSubcomponent.Factory get() {
        return new TaskMyCreationFragmentSubcomponentFactory(DaggerTaskComponent.this.self);
      }
    };
    this.taskMyFocusFragmentFactoryProvider = new Provider<TaskMyFocusFragmentSubcomponent.Factory>() {
      @Override
      public TaskMyFocusFragmentSubcomponent.Factory get() {
        return new TaskMyFocusFragmentSubcomponentFactory(DaggerTaskComponent.this.self);
      }
    };
    this.taskMyWorkFragmentFactoryProvider = new Provider<TaskMyWorkFragmentSubcomponent.Factory>() {
      @Override
      public TaskMyWorkFragmentSubcomponent.Factory get() {
        return new TaskMyWorkFragmentSubcomponentFactory(DaggerTaskComponent.this.self);
      }
    };
    this.taskDoneActivityFactoryProvider = new Provider<TaskDoneActivitySubcomponent.Factory>() {
      @Override
      public TaskDoneActivitySubcomponent.Factory get() {
        return new TaskDoneActivitySubcomponentFactory(DaggerTaskComponent.this.self);
      }
    };
    this.doneMyCreationFragmentFactoryProvider = new Provider<DoneMyCreationFragmentSubcomponent.Factory>() {
      @Override
      public DoneMyCreationFragmentSubcomponent.Factory get() {
        return new DoneMyCreationFragmentSubcomponentFactory(DaggerTaskComponent.this.self);
      }
    };
    this.doneMyFocusFragmentFactoryProvider = new Provider<DoneMyFocusFragmentSubcomponent.Factory>() {
      @Override
      public DoneMyFocusFragmentSubcomponent.Factory get() {
        return new DoneMyFocusFragmentSubcomponentFactory(DaggerTaskComponent.this.self);
      }
    };
    this.doneMyWorkFragmentFactoryProvider = new Provider<DoneMyWorkFragmentSubcomponent.Factory>() {
      @Override
      public DoneMyWorkFragmentSubcomponent.Factory get() {
        return new DoneMyWorkFragmentSubcomponentFactory(DaggerTaskComponent.this.self);
      }
    };
    this.workNotificationActivityFactoryProvider = new Provider<WorkNotificationActivitySubcomponent.Factory>() {
      @Override
      public WorkNotificationActivitySubcomponent.Factory get() {
        return new WorkNotificationActivitySubcomponentFactory(DaggerTaskComponent.this.self);
      }
    };
    this.taskHomeActivityFactoryProvider = new Provider<TaskHomeActivitySubcomponent.Factory>() {
      @Override
      public TaskHomeActivitySubcomponent.Factory get() {
        return new TaskHomeActivitySubcomponentFactory(DaggerTaskComponent.this.self);
      }
    };
    // Start of the service chain: core builder providers first, then the module's type pairs,
    // their set and the Gson that TaskApi is built with.
    this.gsonBuilderProvider = new CoreGsonBuilderProvider(coreComponentParam);
    this.typePairsProvider = TaskModule_ProvideTaskBuilderGsonTypeFactory.create(taskModuleParam);
    // Zero single-element providers and one collection provider, so the set holds just the
    // elements from the module's collection.
    this.typePairsSetProvider = SetFactory.<GsonTypePair>builder(0, 1).addCollectionProvider(typePairsProvider).build();
    // Combines core's GsonBuilder with the type-pair set through the module; each get makes a new
    // module call.
    this.gsonProvider = TaskModule_ProvideGsonFactory.create(taskModuleParam, gsonBuilderProvider, typePairsSetProvider);
    this.retrofitBuilderProvider = new CoreRetrofitBuilderProvider(coreComponentParam);
    // DoubleCheck builds the TaskApi on the first get from the Gson and Retrofit builder, then
    // hands back that same instance to every later caller, including concurrent ones.
    this.taskApiProvider = DoubleCheck.provider(TaskModule_ProvideTaskApiFactory.create(taskModuleParam, gsonProvider, retrofitBuilderProvider));
    this.schedulersProvider = new CoreSchedulersProvider(coreComponentParam);
    // Also cached, so the shared TaskApi and core's SchedulersProvider are read once, when the
    // first presenter asks for a TaskRepo.
    this.taskRepoProvider = DoubleCheck.provider(TaskRepo_Factory.create(taskApiProvider, schedulersProvider));
  }

  /**
   * Sets the target's android injector member to a newly built dispatcher; another call builds
   * another dispatcher and map over the same component and its shared TaskRepo.
   */
  private ModuleDispatchingInjector injectModuleDispatching(
      ModuleDispatchingInjector instance) {
    ModuleDispatchingInjector_MembersInjector.injectAndroidInjector(instance, androidInjector());
    return instance;
  }

  /**
   * Entry point from TaskComponent; the argument has to be non-null, since the member assignment
   * dereferences it.
   */
  @Override
  public void injectModule(ModuleDispatchingInjector arg0) {
    injectModuleDispatching(arg0);
  }

  /**
   * Adapts core's GsonBuilder getter to a Provider so the module factory can take it; there is no
   * caching, so each get calls core again.
   */
  private static final class CoreGsonBuilderProvider implements Provider<GsonBuilder> {
    private final CoreComponent coreComponent;

    CoreGsonBuilderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    /**
     * A null from core throws NullPointerException here instead of reaching the Gson factory.
     */
    @Override
    public GsonBuilder get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getGsonBuilder());
    }
  }

  /**
   * Same pattern as the Gson builder adapter, for core's Retrofit.Builder.
   */
  private static final class CoreRetrofitBuilderProvider implements Provider<Retrofit.Builder> {
    private final CoreComponent coreComponent;

    CoreRetrofitBuilderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    /**
     * Read only when TaskApi is first built, because taskApiProvider caches its result.
     */
    @Override
    public Retrofit.Builder get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getRetrofitBuilder());
    }
  }

  /**
   * Reads CoreComponent on every get(). Screens and presenters below also call
   * coreComponent.getSchedulersProvider() directly instead of going through this provider.
   */
  private static final class CoreSchedulersProvider implements Provider<SchedulersProvider> {
    private final CoreComponent coreComponent;

    CoreSchedulersProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getSchedulersProvider());
    }
  }

  /**
   * Collects the two required components; TaskModule needs no input and is made in build().
   */
  private static final class Builder implements TaskComponent.Builder {
    private CoreComponent coreComponent;

    private UserComponent userComponent;

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called;
     * each successful build() gives a separate component with its own TaskApi and TaskRepo.
     */
    @Override
    public TaskComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new DaggerTaskComponent(new TaskModule(), coreComponent, userComponent);
    }

    /**
     * Rejects null right away with NullPointerException, so build() can only fail on a setter that
     * was never called; calling it again replaces the earlier value.
     */
    @Override
    public Builder setCoreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * Same null check and replace-on-repeat rule as setCoreComponent; the value becomes the
     * component's source of contactRepo.
     */
    @Override
    public Builder setUserComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }
  }

  /**
   * create rejects a null screen with NullPointerException and returns a subcomponent tied to that
   * one screen and this component; a new subcomponent is made for every injection.
   */
  private static final class TaskDetailActivitySubcomponentFactory implements TaskDetailActivitySubcomponent.Factory {
    private final DaggerTaskComponent taskComponent;

    private TaskDetailActivitySubcomponentFactory(DaggerTaskComponent taskComponent) {
      this.taskComponent = taskComponent;
    }

    @Override
    public TaskDetailActivitySubcomponent create(TaskDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TaskDetailActivitySubcomponentImpl(taskComponent, instance);
    }
  }

  /**
   * Keeps the screen given to create for presenter construction, while inject writes members onto
   * the object it receives; the dispatching injector passes the same screen to both.
   */
  private static final class TaskDetailActivitySubcomponentImpl implements TaskDetailActivitySubcomponent {
    private final DaggerTaskComponent taskComponent;

    private final TaskDetailActivity activity;

    private final TaskDetailActivitySubcomponentImpl self = this;

    private TaskDetailActivitySubcomponentImpl(DaggerTaskComponent taskComponent, TaskDetailActivity activityParam) {
      this.taskComponent = taskComponent;
      this.activity = activityParam;

    }

    @Override
    public void inject(TaskDetailActivity instance) {
      injectTaskDetailActivity(instance);

    }

    /**
     * TaskRepo is shared through the component, while Gson, contactRepo and userMe are fetched
     * again on each call.
     */
    private TaskDetailPresenter taskDetailPresenter() {
      // The presenter gets the screen from create as its view, then the shared TaskRepo, a Gson,
      // contactRepo and userMe, in that order.
      return new TaskDetailPresenter(activity, taskComponent.taskRepoProvider.get(), taskComponent.gson(), Preconditions.checkNotNullFromComponent(taskComponent.userComponent.getContactRepo()), Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getUserMe()));
    }

    /**
     * Sets the base schedulers, a new presenter and the userMe field; userMe is read from core
     * once for the presenter and once more for this field.
     */
    private TaskDetailActivity injectTaskDetailActivity(TaskDetailActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, taskDetailPresenter());
      TaskDetailActivity_MembersInjector.injectUserMe(instance, Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getUserMe()));

      return instance;
    }
  }

  /**
   * Reached when the dispatcher sees a TaskMdetailActivity; create rejects null as the other
   * factories do.
   */
  private static final class TaskMdetailActivitySubcomponentFactory implements TaskMdetailActivitySubcomponent.Factory {
    private final DaggerTaskComponent taskComponent;

    private TaskMdetailActivitySubcomponentFactory(DaggerTaskComponent taskComponent) {
      this.taskComponent = taskComponent;
    }

    @Override
    public TaskMdetailActivitySubcomponent create(TaskMdetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TaskMdetailActivitySubcomponentImpl(taskComponent, instance);
    }
  }

  private static final class TaskMdetailActivitySubcomponentImpl implements TaskMdetailActivitySubcomponent {
    private final DaggerTaskComponent taskComponent;

    private final TaskMdetailActivity activity;

    private final TaskMdetailActivitySubcomponentImpl self = this;

    private TaskMdetailActivitySubcomponentImpl(DaggerTaskComponent taskComponent, TaskMdetailActivity activityParam) {
      this.taskComponent = taskComponent;
      this.activity = activityParam;

    }

    @Override
    public void inject(TaskMdetailActivity instance) {
      injectTaskMdetailActivity(instance);

    }

    /**
     * Same inputs as the detail presenter apart from Gson: the shared TaskRepo, contactRepo from
     * UserComponent and userMe from core, each null-checked.
     */
    private TaskMdetailPresenter taskMdetailPresenter() {
      return new TaskMdetailPresenter(activity, taskComponent.taskRepoProvider.get(), Preconditions.checkNotNullFromComponent(taskComponent.userComponent.getContactRepo()), Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getUserMe()));
    }

    /**
     * Three members in order: base schedulers, a new presenter and userMe, each taken from core at
     * the time of this call.
     */
    private TaskMdetailActivity injectTaskMdetailActivity(TaskMdetailActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, taskMdetailPresenter());
      TaskMdetailActivity_MembersInjector.injectUserMe(instance, Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getUserMe()));

      return instance;
    }
  }

  /**
   * Produces a subcomponent per fragment injection; the fragment must be non-null.
   */
  private static final class TaskDetailInfoFragmentSubcomponentFactory implements TaskDetailInfoFragmentSubcomponent.Factory {
    private final DaggerTaskComponent taskComponent;

    private TaskDetailInfoFragmentSubcomponentFactory(DaggerTaskComponent taskComponent) {
      this.taskComponent = taskComponent;
    }

    @Override
    public TaskDetailInfoFragmentSubcomponent create(TaskDetailInfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TaskDetailInfoFragmentSubcomponentImpl(taskComponent, instance);
    }
  }

  /**
   * The info fragment's presenter needs only contactRepo, not TaskRepo.
   */
  private static final class TaskDetailInfoFragmentSubcomponentImpl implements TaskDetailInfoFragmentSubcomponent {
    private final DaggerTaskComponent taskComponent;

    private final TaskDetailInfoFragment fragment;

    private final TaskDetailInfoFragmentSubcomponentImpl self = this;

    private TaskDetailInfoFragmentSubcomponentImpl(DaggerTaskComponent taskComponent, TaskDetailInfoFragment fragmentParam) {
      this.taskComponent = taskComponent;
      this.fragment = fragmentParam;

    }

    @Override
    public void inject(TaskDetailInfoFragment instance) {
      injectTaskDetailInfoFragment(instance);

    }

    /**
     * Built new on each injection; a null contactRepo from UserComponent throws
     * NullPointerException before the fragment receives anything.
     */
    private TaskDetailInfoPresenter taskDetailInfoPresenter() {
      return new TaskDetailInfoPresenter(fragment, Preconditions.checkNotNullFromComponent(taskComponent.userComponent.getContactRepo()));
    }

    /**
     * Uses the fragment forms of the base injectors, so schedulers and presenter go onto the
     * BaseFragment and BaseMVPFragment members.
     */
    private TaskDetailInfoFragment injectTaskDetailInfoFragment(TaskDetailInfoFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
      BaseMVPFragment_MembersInjector.injectPresenter(instance, taskDetailInfoPresenter());

      return instance;
    }
  }

  private static final class TaskDetailProgressFragmentSubcomponentFactory implements TaskDetailProgressFragmentSubcomponent.Factory {
    private final DaggerTaskComponent taskComponent;

    private TaskDetailProgressFragmentSubcomponentFactory(DaggerTaskComponent taskComponent) {
      this.taskComponent = taskComponent;
    }

    @Override
    public TaskDetailProgressFragmentSubcomponent create(TaskDetailProgressFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TaskDetailProgressFragmentSubcomponentImpl(taskComponent, instance);
    }
  }

  private static final class TaskDetailProgressFragmentSubcomponentImpl implements TaskDetailProgressFragmentSubcomponent {
    private final DaggerTaskComponent taskComponent;

    private final TaskDetailProgressFragment fragment;

    private final TaskDetailProgressFragmentSubcomponentImpl self = this;

    private TaskDetailProgressFragmentSubcomponentImpl(DaggerTaskComponent taskComponent, TaskDetailProgressFragment fragmentParam) {
      this.taskComponent = taskComponent;
      this.fragment = fragmentParam;

    }

    @Override
    public void inject(TaskDetailProgressFragment instance) {
      injectTaskDetailProgressFragment(instance);

    }

    /**
     * Argument order differs from the activity presenters: view, userMe, Gson, then the shared
     * TaskRepo.
     */
    private TaskDetailProgressPresenter taskDetailProgressPresenter() {
      return new TaskDetailProgressPresenter(fragment, Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getUserMe()), taskComponent.gson(), taskComponent.taskRepoProvider.get());
    }

    /**
     * Only the two base fragment members are set; the userMe and Gson reach the screen through its
     * presenter alone.
     */
    private TaskDetailProgressFragment injectTaskDetailProgressFragment(
        TaskDetailProgressFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
      BaseMVPFragment_MembersInjector.injectPresenter(instance, taskDetailProgressPresenter());

      return instance;
    }
  }

  private static final class TaskDetailPlanFragmentSubcomponentFactory implements TaskDetailPlanFragmentSubcomponent.Factory {
    private final DaggerTaskComponent taskComponent;

    private TaskDetailPlanFragmentSubcomponentFactory(DaggerTaskComponent taskComponent) {
      this.taskComponent = taskComponent;
    }

    @Override
    public TaskDetailPlanFragmentSubcomponent create(TaskDetailPlanFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TaskDetailPlanFragmentSubcomponentImpl(taskComponent, instance);
    }
  }

  private static final class TaskDetailPlanFragmentSubcomponentImpl implements TaskDetailPlanFragmentSubcomponent {
    private final DaggerTaskComponent taskComponent;

    private final TaskDetailPlanFragment fragment;

    private final TaskDetailPlanFragmentSubcomponentImpl self = this;

    private TaskDetailPlanFragmentSubcomponentImpl(DaggerTaskComponent taskComponent, TaskDetailPlanFragment fragmentParam) {
      this.taskComponent = taskComponent;
      this.fragment = fragmentParam;

    }

    @Override
    public void inject(TaskDetailPlanFragment instance) {
      injectTaskDetailPlanFragment(instance);

    }

    /**
     * Receives a Gson from the component's helper and the shared TaskRepo, but no contactRepo or
     * userMe.
     */
    private TaskDetailPlanPresenter taskDetailPlanPresenter() {
      return new TaskDetailPlanPresenter(fragment, taskComponent.gson(), taskComponent.taskRepoProvider.get());
    }

    /**
     * Apart from the two base members, this fragment also receives core's ConfigManager, the only
     * screen here that does.
     */
    private TaskDetailPlanFragment injectTaskDetailPlanFragment(TaskDetailPlanFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
      BaseMVPFragment_MembersInjector.injectPresenter(instance, taskDetailPlanPresenter());
      TaskDetailPlanFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getConfigManager()));

      return instance;
    }
  }

  private static final class TaskEditPlanActivitySubcomponentFactory implements TaskEditPlanActivitySubcomponent.Factory {
    private final DaggerTaskComponent taskComponent;

    private TaskEditPlanActivitySubcomponentFactory(DaggerTaskComponent taskComponent) {
      this.taskComponent = taskComponent;
    }

    @Override
    public TaskEditPlanActivitySubcomponent create(TaskEditPlanActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TaskEditPlanActivitySubcomponentImpl(taskComponent, instance);
    }
  }

  private static final class TaskEditPlanActivitySubcomponentImpl implements TaskEditPlanActivitySubcomponent {
    private final DaggerTaskComponent taskComponent;

    private final TaskEditPlanActivity activity;

    private final TaskEditPlanActivitySubcomponentImpl self = this;

    private TaskEditPlanActivitySubcomponentImpl(DaggerTaskComponent taskComponent, TaskEditPlanActivity activityParam) {
      this.taskComponent = taskComponent;
      this.activity = activityParam;

    }

    @Override
    public void inject(TaskEditPlanActivity instance) {
      injectTaskEditPlanActivity(instance);

    }

    /**
     * Unlike most presenters here, it takes SchedulersProvider in its constructor, read from core
     * separately from the copy set on the activity.
     */
    private TaskEditPlanPresenter taskEditPlanPresenter() {
      return new TaskEditPlanPresenter(activity, taskComponent.taskRepoProvider.get(), Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
    }

    /**
     * Only the base schedulers and the presenter are set on this activity.
     */
    private TaskEditPlanActivity injectTaskEditPlanActivity(TaskEditPlanActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, taskEditPlanPresenter());

      return instance;
    }
  }

  private static final class TaskAddPlanActivitySubcomponentFactory implements TaskAddPlanActivitySubcomponent.Factory {
    private final DaggerTaskComponent taskComponent;

    private TaskAddPlanActivitySubcomponentFactory(DaggerTaskComponent taskComponent) {
      this.taskComponent = taskComponent;
    }

    @Override
    public TaskAddPlanActivitySubcomponent create(TaskAddPlanActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TaskAddPlanActivitySubcomponentImpl(taskComponent, instance);
    }
  }

  private static final class TaskAddPlanActivitySubcomponentImpl implements TaskAddPlanActivitySubcomponent {
    private final DaggerTaskComponent taskComponent;

    private final TaskAddPlanActivity activity;

    private final TaskAddPlanActivitySubcomponentImpl self = this;

    private TaskAddPlanActivitySubcomponentImpl(DaggerTaskComponent taskComponent, TaskAddPlanActivity activityParam) {
      this.taskComponent = taskComponent;
      this.activity = activityParam;

    }

    @Override
    public void inject(TaskAddPlanActivity instance) {
      injectTaskAddPlanActivity(instance);

    }

    /**
     * Same three inputs as the edit-plan presenter: the view, the shared TaskRepo and core's
     * SchedulersProvider.
     */
    private TaskAddPlanPresenter taskAddPlanPresenter() {
      return new TaskAddPlanPresenter(activity, taskComponent.taskRepoProvider.get(), Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
    }

    /**
     * Sets the base schedulers and presenter, the same two members as the edit-plan screen.
     */
    private TaskAddPlanActivity injectTaskAddPlanActivity(TaskAddPlanActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, taskAddPlanPresenter());

      return instance;
    }
  }

  /**
   * Builds the subcomponent for the issue screen, which wires the most members of any screen here.
   */
  private static final class TaskIssueActivitySubcomponentFactory implements TaskIssueActivitySubcomponent.Factory {
    private final DaggerTaskComponent taskComponent;

    private TaskIssueActivitySubcomponentFactory(DaggerTaskComponent taskComponent) {
      this.taskComponent = taskComponent;
    }

    @Override
    public TaskIssueActivitySubcomponent create(TaskIssueActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TaskIssueActivitySubcomponentImpl(taskComponent, instance);
    }
  }

  private static final class TaskIssueActivitySubcomponentImpl implements TaskIssueActivitySubcomponent {
    private final DaggerTaskComponent taskComponent;

    private final TaskIssueActivity activity;

    private final TaskIssueActivitySubcomponentImpl self = this;

    private TaskIssueActivitySubcomponentImpl(DaggerTaskComponent taskComponent, TaskIssueActivity activityParam) {
      this.taskComponent = taskComponent;
      this.activity = activityParam;

    }

    @Override
    public void inject(TaskIssueActivity instance) {
      injectTaskIssueActivity(instance);

    }

    /**
     * Makes a new FileUploader on each call over core's AttachmentRepo and schedulers; this
     * subcomponent calls it once, for the attachLoader field.
     */
    private FileUploader fileUploader() {
      return new FileUploader(Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getAttachmentRepo()), Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
    }

    /**
     * Same inputs as fileUploader but a separate ImageUploader object, so the two uploaders share
     * no instance even though they share the AttachmentRepo returned by core.
     */
    private ImageUploader imageUploader() {
      return new ImageUploader(Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getAttachmentRepo()), Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
    }

    private TaskIssuePresenter taskIssuePresenter() {
      // Inputs in order: the view, the shared TaskRepo, contactRepo, a Gson from the component's
      // helper and core's SchedulersProvider.
      return new TaskIssuePresenter(activity, taskComponent.taskRepoProvider.get(), Preconditions.checkNotNullFromComponent(taskComponent.userComponent.getContactRepo()), taskComponent.gson(), Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
    }

    /**
     * Sets five members in turn: base schedulers, presenter, an ImageUploader, a FileUploader as
     * attachLoader, and userMe.
     */
    private TaskIssueActivity injectTaskIssueActivity(TaskIssueActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, taskIssuePresenter());
      TaskIssueActivity_MembersInjector.injectImageUploader(instance, imageUploader());
      TaskIssueActivity_MembersInjector.injectAttachLoader(instance, fileUploader());
      TaskIssueActivity_MembersInjector.injectUserMe(instance, Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getUserMe()));

      return instance;
    }
  }

  private static final class TaskRemarkActivitySubcomponentFactory implements TaskRemarkActivitySubcomponent.Factory {
    private final DaggerTaskComponent taskComponent;

    private TaskRemarkActivitySubcomponentFactory(DaggerTaskComponent taskComponent) {
      this.taskComponent = taskComponent;
    }

    @Override
    public TaskRemarkActivitySubcomponent create(TaskRemarkActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TaskRemarkActivitySubcomponentImpl(taskComponent, instance);
    }
  }

  private static final class TaskRemarkActivitySubcomponentImpl implements TaskRemarkActivitySubcomponent {
    private final DaggerTaskComponent taskComponent;

    private final TaskRemarkActivity activity;

    private final TaskRemarkActivitySubcomponentImpl self = this;

    private TaskRemarkActivitySubcomponentImpl(DaggerTaskComponent taskComponent, TaskRemarkActivity activityParam) {
      this.taskComponent = taskComponent;
      this.activity = activityParam;

    }

    @Override
    public void inject(TaskRemarkActivity instance) {
      injectTaskRemarkActivity(instance);

    }

    /**
     * A new FileUploader for the attachLoader field, built like the issue screen's.
     */
    private FileUploader fileUploader() {
      return new FileUploader(Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getAttachmentRepo()), Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
    }

    /**
     * A new ImageUploader for the imageUploader field, separate from the FileUploader above.
     */
    private ImageUploader imageUploader() {
      return new ImageUploader(Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getAttachmentRepo()), Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
    }

    /**
     * The remark presenter takes Gson but no contactRepo.
     */
    private TaskRemarkPresenter taskRemarkPresenter() {
      return new TaskRemarkPresenter(activity, taskComponent.taskRepoProvider.get(), taskComponent.gson());
    }

    /**
     * Same uploader pair as the issue screen, but this activity receives no userMe.
     */
    private TaskRemarkActivity injectTaskRemarkActivity(TaskRemarkActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, taskRemarkPresenter());
      TaskRemarkActivity_MembersInjector.injectImageUploader(instance, imageUploader());
      TaskRemarkActivity_MembersInjector.injectAttachLoader(instance, fileUploader());

      return instance;
    }
  }

  /**
   * Factory for the FenBan list screen; each create gives a subcomponent for one activity
   * instance.
   */
  private static final class TaskFenBanActivitySubcomponentFactory implements TaskFenBanActivitySubcomponent.Factory {
    private final DaggerTaskComponent taskComponent;

    private TaskFenBanActivitySubcomponentFactory(DaggerTaskComponent taskComponent) {
      this.taskComponent = taskComponent;
    }

    @Override
    public TaskFenBanActivitySubcomponent create(TaskFenBanActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TaskFenBanActivitySubcomponentImpl(taskComponent, instance);
    }
  }

  private static final class TaskFenBanActivitySubcomponentImpl implements TaskFenBanActivitySubcomponent {
    private final DaggerTaskComponent taskComponent;

    private final TaskFenBanActivity activity;

    private final TaskFenBanActivitySubcomponentImpl self = this;

    private TaskFenBanActivitySubcomponentImpl(DaggerTaskComponent taskComponent, TaskFenBanActivity activityParam) {
      this.taskComponent = taskComponent;
      this.activity = activityParam;

    }

    @Override
    public void inject(TaskFenBanActivity instance) {
      injectTaskFenBanActivity(instance);

    }

    /**
     * Called twice during one injection, once inside taskListPresenter and once for the uploader
     * field, so the presenter and the activity each hold their own FileUploader.
     */
    private FileUploader fileUploader() {
      return new FileUploader(Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getAttachmentRepo()), Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
    }

    private TaskListPresenter taskListPresenter() {
      // Takes no TaskRepo: it is built from core's AttachmentRepo, logger and AttachmentDownloader
      // plus a new FileUploader, with the activity passed last rather than first.
      return new TaskListPresenter(Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getAttachmentRepo()), Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getLogger()), Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getAttachmentDownloader()), fileUploader(), activity);
    }

    /**
     * After the base members, the uploader field gets a second FileUploader, not the one given to
     * the presenter.
     */
    private TaskFenBanActivity injectTaskFenBanActivity(TaskFenBanActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, taskListPresenter());
      TaskFenBanActivity_MembersInjector.injectUploader(instance, fileUploader());

      return instance;
    }
  }

  /**
   * Factory for the FenBan creation-list fragment; null fragments are rejected at create.
   */
  private static final class TaskMyCreationFragmentSubcomponentFactory implements TaskMyCreationFragmentSubcomponent.Factory {
    private final DaggerTaskComponent taskComponent;

    private TaskMyCreationFragmentSubcomponentFactory(DaggerTaskComponent taskComponent) {
      this.taskComponent = taskComponent;
    }

    @Override
    public TaskMyCreationFragmentSubcomponent create(TaskMyCreationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TaskMyCreationFragmentSubcomponentImpl(taskComponent, instance);
    }
  }

  private static final class TaskMyCreationFragmentSubcomponentImpl implements TaskMyCreationFragmentSubcomponent {
    private final DaggerTaskComponent taskComponent;

    private final TaskMyCreationFragment fragment;

    private final TaskMyCreationFragmentSubcomponentImpl self = this;

    private TaskMyCreationFragmentSubcomponentImpl(DaggerTaskComponent taskComponent, TaskMyCreationFragment fragmentParam) {
      this.taskComponent = taskComponent;
      this.fragment = fragmentParam;

    }

    @Override
    public void inject(TaskMyCreationFragment instance) {
      injectTaskMyCreationFragment(instance);

    }

    /**
     * The creation and focus list presenters take contactRepo, while the work list presenter below
     * does not.
     */
    private TaskMyCreationPresenter taskMyCreationPresenter() {
      return new TaskMyCreationPresenter(fragment, taskComponent.taskRepoProvider.get(), Preconditions.checkNotNullFromComponent(taskComponent.userComponent.getContactRepo()));
    }

    /**
     * Sets the base fragment schedulers and a new presenter over the shared TaskRepo and
     * contactRepo.
     */
    private TaskMyCreationFragment injectTaskMyCreationFragment(TaskMyCreationFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
      BaseMVPFragment_MembersInjector.injectPresenter(instance, taskMyCreationPresenter());

      return instance;
    }
  }

  /**
   * Factory for the FenBan focus-list fragment, registered under TaskMyFocusFragment in the map.
   */
  private static final class TaskMyFocusFragmentSubcomponentFactory implements TaskMyFocusFragmentSubcomponent.Factory {
    private final DaggerTaskComponent taskComponent;

    private TaskMyFocusFragmentSubcomponentFactory(DaggerTaskComponent taskComponent) {
      this.taskComponent = taskComponent;
    }

    @Override
    public TaskMyFocusFragmentSubcomponent create(TaskMyFocusFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TaskMyFocusFragmentSubcomponentImpl(taskComponent, instance);
    }
  }

  private static final class TaskMyFocusFragmentSubcomponentImpl implements TaskMyFocusFragmentSubcomponent {
    private final DaggerTaskComponent taskComponent;

    private final TaskMyFocusFragment fragment;

    private final TaskMyFocusFragmentSubcomponentImpl self = this;

    private TaskMyFocusFragmentSubcomponentImpl(DaggerTaskComponent taskComponent, TaskMyFocusFragment fragmentParam) {
      this.taskComponent = taskComponent;
      this.fragment = fragmentParam;

    }

    @Override
    public void inject(TaskMyFocusFragment instance) {
      injectTaskMyFocusFragment(instance);

    }

    private TaskMyFocusPresenter taskMyFocusPresenter() {
      // Same inputs as the creation-list presenter: the view, the shared TaskRepo and contactRepo.
      return new TaskMyFocusPresenter(fragment, taskComponent.taskRepoProvider.get(), Preconditions.checkNotNullFromComponent(taskComponent.userComponent.getContactRepo()));
    }

    /**
     * Two base members only; a null schedulers or contactRepo from its source throws before either
     * is set.
     */
    private TaskMyFocusFragment injectTaskMyFocusFragment(TaskMyFocusFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
      BaseMVPFragment_MembersInjector.injectPresenter(instance, taskMyFocusPresenter());

      return instance;
    }
  }

  /**
   * Factory for the FenBan work-list fragment, registered under TaskMyWorkFragment in the map.
   */
  private static final class TaskMyWorkFragmentSubcomponentFactory implements TaskMyWorkFragmentSubcomponent.Factory {
    private final DaggerTaskComponent taskComponent;

    private TaskMyWorkFragmentSubcomponentFactory(DaggerTaskComponent taskComponent) {
      this.taskComponent = taskComponent;
    }

    @Override
    public TaskMyWorkFragmentSubcomponent create(TaskMyWorkFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TaskMyWorkFragmentSubcomponentImpl(taskComponent, instance);
    }
  }

  private static final class TaskMyWorkFragmentSubcomponentImpl implements TaskMyWorkFragmentSubcomponent {
    private final DaggerTaskComponent taskComponent;

    private final TaskMyWorkFragment fragment;

    private final TaskMyWorkFragmentSubcomponentImpl self = this;

    private TaskMyWorkFragmentSubcomponentImpl(DaggerTaskComponent taskComponent, TaskMyWorkFragment fragmentParam) {
      this.taskComponent = taskComponent;
      this.fragment = fragmentParam;

    }

    @Override
    public void inject(TaskMyWorkFragment instance) {
      injectTaskMyWorkFragment(instance);

    }

    private TaskMyWorkPresenter taskMyWorkPresenter() {
      // Only the view and the shared TaskRepo.
      return new TaskMyWorkPresenter(fragment, taskComponent.taskRepoProvider.get());
    }

    /**
     * Sets the base fragment schedulers and the work-list presenter.
     */
    private TaskMyWorkFragment injectTaskMyWorkFragment(TaskMyWorkFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
      BaseMVPFragment_MembersInjector.injectPresenter(instance, taskMyWorkPresenter());

      return instance;
    }
  }

  /**
   * Factory for the done-list activity, which shares its presenter class with the FenBan screen.
   */
  private static final class TaskDoneActivitySubcomponentFactory implements TaskDoneActivitySubcomponent.Factory {
    private final DaggerTaskComponent taskComponent;

    private TaskDoneActivitySubcomponentFactory(DaggerTaskComponent taskComponent) {
      this.taskComponent = taskComponent;
    }

    @Override
    public TaskDoneActivitySubcomponent create(TaskDoneActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TaskDoneActivitySubcomponentImpl(taskComponent, instance);
    }
  }

  private static final class TaskDoneActivitySubcomponentImpl implements TaskDoneActivitySubcomponent {
    private final DaggerTaskComponent taskComponent;

    private final TaskDoneActivity activity;

    private final TaskDoneActivitySubcomponentImpl self = this;

    private TaskDoneActivitySubcomponentImpl(DaggerTaskComponent taskComponent, TaskDoneActivity activityParam) {
      this.taskComponent = taskComponent;
      this.activity = activityParam;

    }

    @Override
    public void inject(TaskDoneActivity instance) {
      injectTaskDoneActivity(instance);

    }

    /**
     * Used only inside taskListPresenter; unlike the FenBan screen, this activity gets no uploader
     * field.
     */
    private FileUploader fileUploader() {
      return new FileUploader(Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getAttachmentRepo()), Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
    }

    private TaskListPresenter taskListPresenter() {
      // Same presenter class and inputs as the FenBan screen, with this activity as its last
      // argument.
      return new TaskListPresenter(Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getAttachmentRepo()), Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getLogger()), Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getAttachmentDownloader()), fileUploader(), activity);
    }

    /**
     * Only the base schedulers and the presenter; no uploader or userMe is set.
     */
    private TaskDoneActivity injectTaskDoneActivity(TaskDoneActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, taskListPresenter());

      return instance;
    }
  }

  /**
   * Reached when the dispatcher sees a DoneMyCreationFragment; the map key in injectorFactories
   * has to name this fragment class.
   */
  private static final class DoneMyCreationFragmentSubcomponentFactory implements DoneMyCreationFragmentSubcomponent.Factory {
    private final DaggerTaskComponent taskComponent;

    private DoneMyCreationFragmentSubcomponentFactory(DaggerTaskComponent taskComponent) {
      this.taskComponent = taskComponent;
    }

    @Override
    public DoneMyCreationFragmentSubcomponent create(DoneMyCreationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DoneMyCreationFragmentSubcomponentImpl(taskComponent, instance);
    }
  }

  private static final class DoneMyCreationFragmentSubcomponentImpl implements DoneMyCreationFragmentSubcomponent {
    private final DaggerTaskComponent taskComponent;

    private final DoneMyCreationFragment fragment;

    private final DoneMyCreationFragmentSubcomponentImpl self = this;

    private DoneMyCreationFragmentSubcomponentImpl(DaggerTaskComponent taskComponent, DoneMyCreationFragment fragmentParam) {
      this.taskComponent = taskComponent;
      this.fragment = fragmentParam;

    }

    @Override
    public void inject(DoneMyCreationFragment instance) {
      injectDoneMyCreationFragment(instance);

    }

    private DoneMyCreationPresenter doneMyCreationPresenter() {
      // The done-list presenters take only the view and the shared TaskRepo, with no contactRepo,
      // unlike their FenBan counterparts.
      return new DoneMyCreationPresenter(fragment, taskComponent.taskRepoProvider.get());
    }

    /**
     * Sets the base fragment schedulers and the done creation-list presenter.
     */
    private DoneMyCreationFragment injectDoneMyCreationFragment(DoneMyCreationFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
      BaseMVPFragment_MembersInjector.injectPresenter(instance, doneMyCreationPresenter());

      return instance;
    }
  }

  /**
   * Factory for the done focus-list fragment; a null fragment is rejected at create.
   */
  private static final class DoneMyFocusFragmentSubcomponentFactory implements DoneMyFocusFragmentSubcomponent.Factory {
    private final DaggerTaskComponent taskComponent;

    private DoneMyFocusFragmentSubcomponentFactory(DaggerTaskComponent taskComponent) {
      this.taskComponent = taskComponent;
    }

    @Override
    public DoneMyFocusFragmentSubcomponent create(DoneMyFocusFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DoneMyFocusFragmentSubcomponentImpl(taskComponent, instance);
    }
  }

  private static final class DoneMyFocusFragmentSubcomponentImpl implements DoneMyFocusFragmentSubcomponent {
    private final DaggerTaskComponent taskComponent;

    private final DoneMyFocusFragment fragment;

    private final DoneMyFocusFragmentSubcomponentImpl self = this;

    private DoneMyFocusFragmentSubcomponentImpl(DaggerTaskComponent taskComponent, DoneMyFocusFragment fragmentParam) {
      this.taskComponent = taskComponent;
      this.fragment = fragmentParam;

    }

    @Override
    public void inject(DoneMyFocusFragment instance) {
      injectDoneMyFocusFragment(instance);

    }

    private DoneMyFocusPresenter doneMyFocusPresenter() {
      // View plus the shared TaskRepo, the same shape as the other done-list presenters.
      return new DoneMyFocusPresenter(fragment, taskComponent.taskRepoProvider.get());
    }

    /**
     * Two base fragment members, schedulers then presenter.
     */
    private DoneMyFocusFragment injectDoneMyFocusFragment(DoneMyFocusFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
      BaseMVPFragment_MembersInjector.injectPresenter(instance, doneMyFocusPresenter());

      return instance;
    }
  }

  /**
   * Factory for the done work-list fragment, registered under DoneMyWorkFragment in the map.
   */
  private static final class DoneMyWorkFragmentSubcomponentFactory implements DoneMyWorkFragmentSubcomponent.Factory {
    private final DaggerTaskComponent taskComponent;

    private DoneMyWorkFragmentSubcomponentFactory(DaggerTaskComponent taskComponent) {
      this.taskComponent = taskComponent;
    }

    @Override
    public DoneMyWorkFragmentSubcomponent create(DoneMyWorkFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DoneMyWorkFragmentSubcomponentImpl(taskComponent, instance);
    }
  }

  private static final class DoneMyWorkFragmentSubcomponentImpl implements DoneMyWorkFragmentSubcomponent {
    private final DaggerTaskComponent taskComponent;

    private final DoneMyWorkFragment fragment;

    private final DoneMyWorkFragmentSubcomponentImpl self = this;

    private DoneMyWorkFragmentSubcomponentImpl(DaggerTaskComponent taskComponent, DoneMyWorkFragment fragmentParam) {
      this.taskComponent = taskComponent;
      this.fragment = fragmentParam;

    }

    @Override
    public void inject(DoneMyWorkFragment instance) {
      injectDoneMyWorkFragment(instance);

    }

    private DoneMyWorkPresenter doneMyWorkPresenter() {
      // View plus the shared TaskRepo.
      return new DoneMyWorkPresenter(fragment, taskComponent.taskRepoProvider.get());
    }

    /**
     * Sets the base fragment schedulers and the done work-list presenter.
     */
    private DoneMyWorkFragment injectDoneMyWorkFragment(DoneMyWorkFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
      BaseMVPFragment_MembersInjector.injectPresenter(instance, doneMyWorkPresenter());

      return instance;
    }
  }

  /**
   * Factory for the work notification activity; each create gives a subcomponent for one activity
   * instance.
   */
  private static final class WorkNotificationActivitySubcomponentFactory implements WorkNotificationActivitySubcomponent.Factory {
    private final DaggerTaskComponent taskComponent;

    private WorkNotificationActivitySubcomponentFactory(DaggerTaskComponent taskComponent) {
      this.taskComponent = taskComponent;
    }

    @Override
    public WorkNotificationActivitySubcomponent create(WorkNotificationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WorkNotificationActivitySubcomponentImpl(taskComponent, instance);
    }
  }

  private static final class WorkNotificationActivitySubcomponentImpl implements WorkNotificationActivitySubcomponent {
    private final DaggerTaskComponent taskComponent;

    private final WorkNotificationActivity activity;

    private final WorkNotificationActivitySubcomponentImpl self = this;

    private WorkNotificationActivitySubcomponentImpl(DaggerTaskComponent taskComponent, WorkNotificationActivity activityParam) {
      this.taskComponent = taskComponent;
      this.activity = activityParam;

    }

    @Override
    public void inject(WorkNotificationActivity instance) {
      injectWorkNotificationActivity(instance);

    }

    private WorkNotificationPresenter workNotificationPresenter() {
      // Only the view and the shared TaskRepo.
      return new WorkNotificationPresenter(activity, taskComponent.taskRepoProvider.get());
    }

    /**
     * Core's userMe goes into the member named me on this screen, after the base schedulers and
     * the presenter.
     */
    private WorkNotificationActivity injectWorkNotificationActivity(WorkNotificationActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, workNotificationPresenter());
      WorkNotificationActivity_MembersInjector.injectMe(instance, Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getUserMe()));

      return instance;
    }
  }

  /**
   * Factory for the task home activity, the last of the nineteen map entries.
   */
  private static final class TaskHomeActivitySubcomponentFactory implements TaskHomeActivitySubcomponent.Factory {
    private final DaggerTaskComponent taskComponent;

    private TaskHomeActivitySubcomponentFactory(DaggerTaskComponent taskComponent) {
      this.taskComponent = taskComponent;
    }

    @Override
    public TaskHomeActivitySubcomponent create(TaskHomeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TaskHomeActivitySubcomponentImpl(taskComponent, instance);
    }
  }

  private static final class TaskHomeActivitySubcomponentImpl implements TaskHomeActivitySubcomponent {
    private final DaggerTaskComponent taskComponent;

    private final TaskHomeActivity activity;

    private final TaskHomeActivitySubcomponentImpl self = this;

    private TaskHomeActivitySubcomponentImpl(DaggerTaskComponent taskComponent, TaskHomeActivity activityParam) {
      this.taskComponent = taskComponent;
      this.activity = activityParam;

    }

    @Override
    public void inject(TaskHomeActivity instance) {
      injectTaskHomeActivity(instance);

    }

    private TaskHomePresenter taskHomePresenter() {
      // Only the view and the shared TaskRepo; if this is the first presenter built, this call is
      // what creates the TaskApi and TaskRepo.
      return new TaskHomePresenter(activity, taskComponent.taskRepoProvider.get());
    }

    /**
     * Sets base schedulers, a new presenter and userMe, the same three members as the detail
     * activities.
     */
    private TaskHomeActivity injectTaskHomeActivity(TaskHomeActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, taskHomePresenter());
      TaskHomeActivity_MembersInjector.injectUserMe(instance, Preconditions.checkNotNullFromComponent(taskComponent.coreComponent.getUserMe()));

      return instance;
    }
  }
}
