/*
 * Creates TaskIssuePresenter objects for Dagger from five providers: the view, a TaskRepo, a
 * ContactRepo, a Gson and a SchedulersProvider. Every get call pulls one value from each provider
 * and hands them to newInstance, which calls the presenter's constructor in that fixed order. The
 * constructor, create, get and newInstance all keep the same parameter sequence.
 */
package cn.quadato.igs.module.task.issue;

import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.module.contact.ContactRepo;
import cn.quadato.igs.module.task.TaskRepo;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TaskIssuePresenter_Factory implements Factory<TaskIssuePresenter> {
  private final Provider<TaskIssueContract.View> viewProvider;

  private final Provider<TaskRepo> taskRepoProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Holds the SchedulersProvider, which is passed last to the presenter as its schedule argument.
   */
  private final Provider<SchedulersProvider> scheduleProvider;

  public TaskIssuePresenter_Factory(Provider<TaskIssueContract.View> viewProvider, Provider<TaskRepo> taskRepoProvider, Provider<ContactRepo> contactRepoProvider, Provider<Gson> gsonProvider, Provider<SchedulersProvider> scheduleProvider) {
    this.viewProvider = viewProvider;
    this.taskRepoProvider = taskRepoProvider;
    this.contactRepoProvider = contactRepoProvider;
    this.gsonProvider = gsonProvider;
    this.scheduleProvider = scheduleProvider;
  }

  /**
   * Builds a separate presenter on each call, because newInstance always calls new after every
   * provider is read.
   */
  @Override
  public TaskIssuePresenter get() {
    return newInstance(viewProvider.get(), taskRepoProvider.get(), contactRepoProvider.get(), gsonProvider.get(), scheduleProvider.get());
  }

  public static TaskIssuePresenter_Factory create(Provider<TaskIssueContract.View> viewProvider,
      Provider<TaskRepo> taskRepoProvider, Provider<ContactRepo> contactRepoProvider,
      Provider<Gson> gsonProvider, Provider<SchedulersProvider> scheduleProvider) {
    return new TaskIssuePresenter_Factory(viewProvider, taskRepoProvider, contactRepoProvider, gsonProvider, scheduleProvider);
  }

  /**
   * Builds a presenter from ready values without touching any provider, for callers that already
   * hold all five dependencies.
   */
  public static TaskIssuePresenter newInstance(TaskIssueContract.View view, TaskRepo taskRepo,
      ContactRepo contactRepo, Gson gson, SchedulersProvider schedule) {
    return new TaskIssuePresenter(view, taskRepo, contactRepo, gson, schedule);
  }
}
