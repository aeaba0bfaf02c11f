/*
 * Connects the meeting screens of the app to Dagger's Android injection. A builder takes the core
 * and user components. The component then sets up one provider per screen, each handing out a
 * factory for that screen, plus a Gson-to-Retrofit chain that ends in one cached MeetingApi. When
 * injectModule runs, it builds a DispatchingAndroidInjector from a map of screen classes to those
 * factory providers and gives it to the ModuleDispatchingInjector. Injecting a screen then goes
 * from factory create to subcomponent inject: the scheduler provider is set, a new presenter is
 * built around that screen, usually with a new MeetingRepo, and extra fields such as the current
 * user are filled in.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.base.common.GsonTypePair;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPFragment_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPListActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPListFragment_MembersInjector;
import cn.quadato.igs.common.uploader.FileUploader;
import cn.quadato.igs.di.CoreComponent;
import cn.quadato.igs.di.ModuleDispatchingInjector;
import cn.quadato.igs.di.ModuleDispatchingInjector_MembersInjector;
import cn.quadato.igs.module.contact.di.UserComponent;
import cn.quadato.igs.module.meeting.MeetingApi;
import cn.quadato.igs.module.meeting.MeetingRepo;
import cn.quadato.igs.module.meeting.choose.MeetingChooseActivity;
import cn.quadato.igs.module.meeting.choose.MeetingChooseActivity_MembersInjector;
import cn.quadato.igs.module.meeting.choose.MeetingChoosePresenter;
import cn.quadato.igs.module.meeting.detail.MeetDetailActivity;
import cn.quadato.igs.module.meeting.detail.MeetDetailActivity_MembersInjector;
import cn.quadato.igs.module.meeting.detail.MeetPresenter;
import cn.quadato.igs.module.meeting.detail.MeetingOrgServiceProvider;
import cn.quadato.igs.module.meeting.list.attend.MeetAttendActivity;
import cn.quadato.igs.module.meeting.list.leader.ParticipantLeaderActivity;
import cn.quadato.igs.module.meeting.list.leader.ParticipantLeaderPresenter;
import cn.quadato.igs.module.meeting.list.out.OutPersonActivity;
import cn.quadato.igs.module.meeting.list.out.OutPersonPresenter;
import cn.quadato.igs.module.meeting.list.participants.ParticipantActivity;
import cn.quadato.igs.module.meeting.list.participants.ParticipantPresenter;
import cn.quadato.igs.module.meeting.list.participants.nosign.NoSignFragment;
import cn.quadato.igs.module.meeting.list.participants.nosign.NoSignPresenter;
import cn.quadato.igs.module.meeting.list.participants.sign.SignFragment;
import cn.quadato.igs.module.meeting.list.participants.sign.SignPresenter;
import cn.quadato.igs.module.meeting.list.receive.MeetingReceiveActivity;
import cn.quadato.igs.module.meeting.list.receive.MeetingReceivePresenter;
import cn.quadato.igs.module.meeting.list.receive.NoReportFragment;
import cn.quadato.igs.module.meeting.list.receive.NoReportPresenter;
import cn.quadato.igs.module.meeting.list.receive.ReceiveFragment;
import cn.quadato.igs.module.meeting.list.receive.ReceivePresenter;
import cn.quadato.igs.module.meeting.list.receive.ReportedFragment;
import cn.quadato.igs.module.meeting.list.receive.ReportedPresenter;
import cn.quadato.igs.module.meeting.list.receive.sms.MeetingSmsPresenter;
import cn.quadato.igs.module.meeting.list.receive.sms.MeetingSmsRemindActivity;
import cn.quadato.igs.module.meeting.qr.MeetingQrActivity;
import cn.quadato.igs.module.meeting.qr.MeetingQrPersenter;
import cn.quadato.igs.module.meeting.receiving.MeetingConnectorActivity;
import cn.quadato.igs.module.meeting.receiving.MeetingConnectorActivity_MembersInjector;
import cn.quadato.igs.module.meeting.receiving.MeetingConnectorPresenter;
import cn.quadato.igs.module.meeting.receiving.MeetingCreateActivity;
import cn.quadato.igs.module.meeting.receiving.MeetingCreateActivity_MembersInjector;
import cn.quadato.igs.module.meeting.receiving.MeetingCreatePresenter;
import cn.quadato.igs.module.meeting.receiving.MeetingListFragment;
import cn.quadato.igs.module.meeting.receiving.MeetingListPresenter;
import cn.quadato.igs.module.meeting.setting.MeetingSettingActivity;
import cn.quadato.igs.module.meeting.setting.MeetingSettingPresenter;
import cn.quadato.igs.module.meeting.video.attend.AttendUserActivity;
import cn.quadato.igs.module.meeting.video.attend.AttendUserPresenter;
import cn.quadato.igs.module.meeting.video.detail.MeetingVideoDetailActivity;
import cn.quadato.igs.module.meeting.video.detail.MeetingVideoDetailActivity_MembersInjector;
import cn.quadato.igs.module.meeting.video.detail.MeetingVideoDetailPresenter;
import cn.quadato.igs.module.meeting.video.list.MeetingVideoListActivity;
import cn.quadato.igs.module.meeting.video.list.MeetingVideoListActivity_MembersInjector;
import cn.quadato.igs.module.meeting.video.list.MeetingVideoListPresenter;
import cn.quadato.igs.module.meeting.video.list.agenda.MeetingAgendaFragment;
import cn.quadato.igs.module.meeting.video.list.agenda.MeetingAgendaFragment_MembersInjector;
import cn.quadato.igs.module.meeting.video.list.agenda.MeetingAgendaPresenter;
import cn.quadato.igs.module.meeting.video.list.end.MeetingEndFragment;
import cn.quadato.igs.module.meeting.video.list.end.MeetingEndPresenter;
import cn.quadato.igs.module.meeting.video.submit.MeetingVideoSubmitActivity;
import cn.quadato.igs.module.meeting.video.submit.MeetingVideoSubmitActivity_MembersInjector;
import cn.quadato.igs.module.meeting.video.submit.MeetingVideoSubmitPresenter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root of the meeting dependency graph. It holds the two parent components and keeps no reference
 * to the screens it injects once injection returns. Each nested factory and subcomponent keeps a
 * reference back to it so it can reach those parents and getMeetingRepo. Every provider field
 * below is assigned once in initialize and only read after that.
 */
@DaggerGenerated
public final class DaggerMeetingComponent implements MeetingComponent {
	/**
	 * Passed to every factory that initialize sets up. Inside the anonymous Provider classes a
	 * bare this would mean the provider itself, so they need this field to reach the outer
	 * component.
	 */
	private final DaggerMeetingComponent self = this;

	/**
	 * Source of the schedulers, the current user, the Gson and Retrofit builders, the config
	 * manager and the attachment repo. Every value read from it goes through
	 * checkNotNullFromComponent, so a null return fails with a NullPointerException where it is
	 * used, not later.
	 */
	private final CoreComponent coreComponent;
	/**
	 * Read only for getContactRepo, by the presenters of the detail, setting and create screens. A
	 * null contact repo fails at the moment one of those presenters is built.
	 */
	private final UserComponent userComponent;

	/**
	 * One provider per screen class, 24 in all, each matching one entry of the map in
	 * subcomponentFactories. Each get() builds a new factory whose only state is this component,
	 * so handing out many of them costs little and shares nothing else.
	 */
	private Provider<MeetingModuleBinds_MeetActivity.MeetDetailActivitySubcomponent.Factory> meetDetailActivityFactoryProvider;
	private Provider<MeetingModuleBinds_ParticipantActivity.ParticipantActivitySubcomponent.Factory> participantActivityFactoryProvider;
	private Provider<MeetingModuleBinds_ParticipantLeaderActivity.ParticipantLeaderActivitySubcomponent.Factory> participantLeaderActivityFactoryProvider;
	private Provider<MeetingModuleBinds_ParticipantSignFragment.SignFragmentSubcomponent.Factory> signFragmentFactoryProvider;
	private Provider<MeetingModuleBinds_ParticipantNoSignFragment.NoSignFragmentSubcomponent.Factory> noSignFragmentFactoryProvider;
	private Provider<MeetingModuleBinds_MeetingReceiveActivity.MeetingReceiveActivitySubcomponent.Factory> meetingReceiveActivityFactoryProvider;
	private Provider<MeetingModuleBinds_MeetingOutPersonActivity.OutPersonActivitySubcomponent.Factory> outPersonActivityFactoryProvider;
	private Provider<MeetingModuleBinds_ParticipantUpFragment.ReportedFragmentSubcomponent.Factory> reportedFragmentFactoryProvider;
	private Provider<MeetingModuleBinds_ParticipantNoUpFragment.NoReportFragmentSubcomponent.Factory> noReportFragmentFactoryProvider;
	private Provider<MeetingModuleBinds_ReceiveFragment.ReceiveFragmentSubcomponent.Factory> receiveFragmentFactoryProvider;
	private Provider<MeetingModuleBinds_ProvideMeetingQrActivity.MeetingQrActivitySubcomponent.Factory> meetingQrActivityFactoryProvider;
	private Provider<MeetingModuleBinds_ProvideMeetingListFragment.MeetingListFragmentSubcomponent.Factory> meetingListFragmentFactoryProvider;
	private Provider<MeetingModuleBinds_ProvideMeetingVideoSubmitActivity.MeetingVideoSubmitActivitySubcomponent.Factory> meetingVideoSubmitActivityFactoryProvider;
	private Provider<MeetingModuleBinds_VideoListActivity.MeetingVideoListActivitySubcomponent.Factory> meetingVideoListActivityFactoryProvider;
	private Provider<MeetingModuleBinds_VideoAgendaFragment.MeetingAgendaFragmentSubcomponent.Factory> meetingAgendaFragmentFactoryProvider;
	private Provider<MeetingModuleBinds_VideoEndFragment.MeetingEndFragmentSubcomponent.Factory> meetingEndFragmentFactoryProvider;
	private Provider<MeetingModuleBinds_VideoDetailActivity.MeetingVideoDetailActivitySubcomponent.Factory> meetingVideoDetailActivityFactoryProvider;
	private Provider<MeetingModuleBinds_AttendUserActivity.AttendUserActivitySubcomponent.Factory> attendUserActivityFactoryProvider;
	private Provider<MeetingModuleBinds_MeetingChooseActivity.MeetingChooseActivitySubcomponent.Factory> meetingChooseActivityFactoryProvider;
	private Provider<MeetingModuleBinds_MeetingSettingActivity.MeetingSettingActivitySubcomponent.Factory> meetingSettingActivityFactoryProvider;
	private Provider<MeetingModuleBinds_MeetingCreateActivity.MeetingCreateActivitySubcomponent.Factory> meetingCreateActivityFactoryProvider;
	private Provider<MeetingModuleBinds_MeetingConnectorsActivity.MeetingConnectorActivitySubcomponent.Factory> meetingConnectorActivityFactoryProvider;
	private Provider<MeetingModuleBinds_MeetingAttendActivity.MeetAttendActivitySubcomponent.Factory> meetAttendActivityFactoryProvider;
	private Provider<MeetingModuleBinds_MeetSmsActivity.MeetingSmsRemindActivitySubcomponent.Factory> meetingSmsRemindActivityFactoryProvider;
	/**
	 * Chain that feeds the MeetingApi. The GsonBuilder comes from the core component and the
	 * module contributes its type adapters as a set. The module's Gson factory combines the two,
	 * and that Gson together with the core Retrofit builder produces the API.
	 */
	private Provider<GsonBuilder> gsonBuilderProvider;
	private Provider<Set<GsonTypePair>> gsonTypeAdapterProvider;
	private Provider<Set<GsonTypePair>> setOfGsonTypePairProvider;
	/**
	 * Not cached here. Its only reader in this code is the MeetingApi factory, which is wrapped in
	 * DoubleCheck.
	 */
	private Provider<Gson> gsonProvider;
	private Provider<Retrofit.Builder> retrofitBuilderProvider;
	/**
	 * Memoized by DoubleCheck, so every MeetingRepo that getMeetingRepo builds shares one
	 * MeetingApi instance for the life of this component.
	 */
	private Provider<MeetingApi> provideMeetingApiProvider;

	/**
	 * Reachable only through Builder.build, which has already checked that both parent components
	 * are set. The parent fields are assigned first, then initialize builds every provider from
	 * the same arguments.
	 */
	private DaggerMeetingComponent(MeetingModule meetingModuleParam, CoreComponent coreComponentParam, UserComponent userComponentParam) {
		this.coreComponent = coreComponentParam;
		this.userComponent = userComponentParam;

		initialize(meetingModuleParam, coreComponentParam, userComponentParam);
	}

	/**
	 * Entry point for callers. Both setters must run before build, or build throws.
	 */
	public static MeetingComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * Builds a new dispatcher on each call from a newly built factory map. The second,
	 * string-keyed map is empty, so lookups go only by the class of the object being injected.
	 */
	private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
		return DispatchingAndroidInjector_Factory.newInstance(subcomponentFactories(), Collections.emptyMap());
	}

	/**
	 * Creates providers only. No factory, Gson or API object is built here: each anonymous
	 * provider waits for its get(), and DoubleCheck waits for the first request for the API. The
	 * Gson and Retrofit providers must keep this order, because each constructor call captures the
	 * current value of the earlier fields it is given, and a provider assigned later would be
	 * captured as null.
	 */
	private void initialize(final MeetingModule meetingModuleParam, final CoreComponent coreComponentParam, final UserComponent userComponentParam) {
		// Every anonymous provider from here down has this shape: get() returns a new factory for
		// one screen type, tied to the outer component through self.
		this.meetDetailActivityFactoryProvider = new Provider<MeetingModuleBinds_MeetActivity.MeetDetailActivitySubcomponent.Factory>() {
			@Override
			public MeetingModuleBinds_MeetActivity.MeetDetailActivitySubcomponent.Factory get() {
				return new MeetDetailActivitySubcomponentFactory(self);
			}
		};
		this.participantActivityFactoryProvider = new Provider<MeetingModuleBinds_ParticipantActivity.ParticipantActivitySubcomponent.Factory>() {
			@Override
			public MeetingModuleBinds_ParticipantActivity.ParticipantActivitySubcomponent.Factory get() {
				return new ParticipantActivitySubcomponentFactory(self);
			}
		};
		this.participantLeaderActivityFactoryProvider = new Provider<MeetingModuleBinds_ParticipantLeaderActivity.ParticipantLeaderActivitySubcomponent.Factory>() {
			@Override
			public MeetingModuleBinds_ParticipantLeaderActivity.ParticipantLeaderActivitySubcomponent.Factory get() {
				return new ParticipantLeaderActivitySubcomponentFactory(self);
			}
		};
		this.signFragmentFactoryProvider = new Provider<MeetingModuleBinds_ParticipantSignFragment.SignFragmentSubcomponent.Factory>() {
			@Override
			public MeetingModuleBinds_ParticipantSignFragment.SignFragmentSubcomponent.Factory get() {
				return new SignFragmentSubcomponentFactory(self);
			}
		};
		this.noSignFragmentFactoryProvider = new Provider<MeetingModuleBinds_ParticipantNoSignFragment.NoSignFragmentSubcomponent.Factory>() {
			@Override
			public MeetingModuleBinds_ParticipantNoSignFragment.NoSignFragmentSubcomponent.Factory get() {
				return new NoSignFragmentSubcomponentFactory(self);
			}
		};
		this.meetingReceiveActivityFactoryProvider = new Provider<MeetingModuleBinds_MeetingReceiveActivity.MeetingReceiveActivitySubcomponent.Factory>() {
			@Override
			public MeetingModuleBinds_MeetingReceiveActivity.MeetingReceiveActivitySubcomponent.Factory get() {
				return new MeetingReceiveActivitySubcomponentFactory(self);
			}
		};
		this.outPersonActivityFactoryProvider = new Provider<MeetingModuleBinds_MeetingOutPersonActivity.OutPersonActivitySubcomponent.Factory>() {
			@Override
			public MeetingModuleBinds_MeetingOutPersonActivity.OutPersonActivitySubcomponent.Factory get() {
				return new OutPersonActivitySubcomponentFactory(self);
			}
		};
		this.reportedFragmentFactoryProvider = new Provider<MeetingModuleBinds_ParticipantUpFragment.ReportedFragmentSubcomponent.Factory>() {
			@Override
			public MeetingModuleBinds_ParticipantUpFragment.ReportedFragmentSubcomponent.Factory get() {
				return new ReportedFragmentSubcomponentFactory(self);
			}
		};
		this.noReportFragmentFactoryProvider = new Provider<MeetingModuleBinds_ParticipantNoUpFragment.NoReportFragmentSubcomponent.Factory>() {
			@Override
			public MeetingModuleBinds_ParticipantNoUpFragment.NoReportFragmentSubcomponent.Factory get() {
				return new NoReportFragmentSubcomponentFactory(self);
			}
		};
		this.receiveFragmentFactoryProvider = new Provider<MeetingModuleBinds_ReceiveFragment.ReceiveFragmentSubcomponent.Factory>() {
			@Override
			public MeetingModuleBinds_ReceiveFragment.ReceiveFragmentSubcomponent.Factory get() {
				return new ReceiveFragmentSubcomponentFactory(self);
			}
		};
		this.meetingQrActivityFactoryProvider = new Provider<MeetingModuleBinds_ProvideMeetingQrActivity.MeetingQrActivitySubcomponent.Factory>() {
			@Override
			public MeetingModuleBinds_ProvideMeetingQrActivity.MeetingQrActivitySubcomponent.Factory get() {
				return new MeetingQrActivitySubcomponentFactory(self);
			}
		};
		this.meetingListFragmentFactoryProvider = new Provider<MeetingModuleBinds_ProvideMeetingListFragment.MeetingListFragmentSubcomponent.Factory>() {
			@Override
			public MeetingModuleBinds_ProvideMeetingListFragment.MeetingListFragmentSubcomponent.Factory get() {
				return new MeetingListFragmentSubcomponentFactory(self);
			}
		};
		this.meetingVideoSubmitActivityFactoryProvider = new Provider<MeetingModuleBinds_ProvideMeetingVideoSubmitActivity.MeetingVideoSubmitActivitySubcomponent.Factory>() {
			@Override
			public MeetingModuleBinds_ProvideMeetingVideoSubmitActivity.MeetingVideoSubmitActivitySubcomponent.Factory get() {
				return new MeetingVideoSubmitActivitySubcomponentFactory(self);
			}
		};
		this.meetingVideoListActivityFactoryProvider = new Provider<MeetingModuleBinds_VideoListActivity.MeetingVideoListActivitySubcomponent.Factory>() {
			@Override
			public MeetingModuleBinds_VideoListActivity.MeetingVideoListActivitySubcomponent.Factory get() {
				return new MeetingVideoListActivitySubcomponentFactory(self);
			}
		};
		this.meetingAgendaFragmentFactoryProvider = new Provider<MeetingModuleBinds_VideoAgendaFragment.MeetingAgendaFragmentSubcomponent.Factory>() {
			@Override
			public MeetingModuleBinds_VideoAgendaFragment.MeetingAgendaFragmentSubcomponent.Factory get() {
				return new MeetingAgendaFragmentSubcomponentFactory(self);
			}
		};
		this.meetingEndFragmentFactoryProvider = new Provider<MeetingModuleBinds_VideoEndFragment.MeetingEndFragmentSubcomponent.Factory>() {
			@Override
			public MeetingModuleBinds_VideoEndFragment.MeetingEndFragmentSubcomponent.Factory get() {
				return new MeetingEndFragmentSubcomponentFactory(self);
			}
		};
		this.meetingVideoDetailActivityFactoryProvider = new Provider<MeetingModuleBinds_VideoDetailActivity.MeetingVideoDetailActivitySubcomponent.Factory>() {
			@Override
			public MeetingModuleBinds_VideoDetailActivity.MeetingVideoDetailActivitySubcomponent.Factory get() {
				return new MeetingVideoDetailActivitySubcomponentFactory(self);
			}
		};
		this.attendUserActivityFactoryProvider = new Provider<MeetingModuleBinds_AttendUserActivity.AttendUserActivitySubcomponent.Factory>() {
			@Override
			public MeetingModuleBinds_AttendUserActivity.AttendUserActivitySubcomponent.Factory get() {
				return new AttendUserActivitySubcomponentFactory(self);
			}
		};
		this.meetingChooseActivityFactoryProvider = new Provider<MeetingModuleBinds_MeetingChooseActivity.MeetingChooseActivitySubcomponent.Factory>() {
			@Override
			public MeetingModuleBinds_MeetingChooseActivity.MeetingChooseActivitySubcomponent.Factory get() {
				return new MeetingChooseActivitySubcomponentFactory(self);
			}
		};
		this.meetingSettingActivityFactoryProvider = new Provider<MeetingModuleBinds_MeetingSettingActivity.MeetingSettingActivitySubcomponent.Factory>() {
			@Override
			public MeetingModuleBinds_MeetingSettingActivity.MeetingSettingActivitySubcomponent.Factory get() {
				return new MeetingSettingActivitySubcomponentFactory(self);
			}
		};
		this.meetingCreateActivityFactoryProvider = new Provider<MeetingModuleBinds_MeetingCreateActivity.MeetingCreateActivitySubcomponent.Factory>() {
			@Override
			public MeetingModuleBinds_MeetingCreateActivity.MeetingCreateActivitySubcomponent.Factory get() {
				return new MeetingCreateActivitySubcomponentFactory(self);
			}
		};
		this.meetingConnectorActivityFactoryProvider = new Provider<MeetingModuleBinds_MeetingConnectorsActivity.MeetingConnectorActivitySubcomponent.Factory>() {
			@Override
			public MeetingModuleBinds_MeetingConnectorsActivity.MeetingConnectorActivitySubcomponent.Factory get() {
				return new MeetingConnectorActivitySubcomponentFactory(self);
			}
		};
		this.meetAttendActivityFactoryProvider = new Provider<MeetingModuleBinds_MeetingAttendActivity.MeetAttendActivitySubcomponent.Factory>() {
			@Override
			public MeetingModuleBinds_MeetingAttendActivity.MeetAttendActivitySubcomponent.Factory get() {
				return new MeetAttendActivitySubcomponentFactory(self);
			}
		};
		this.meetingSmsRemindActivityFactoryProvider = new Provider<MeetingModuleBinds_MeetSmsActivity.MeetingSmsRemindActivitySubcomponent.Factory>() {
			@Override
			public MeetingModuleBinds_MeetSmsActivity.MeetingSmsRemindActivitySubcomponent.Factory get() {
				return new MeetingSmsRemindActivitySubcomponentFactory(self);
			}
		};
		// Adapter that asks the core component for its GsonBuilder on every get().
		this.gsonBuilderProvider = new cn_quadato_igs_di_CoreComponent_gsonBuilder(coreComponentParam);
		// The module's own type adapters, supplied as a whole collection rather than one element
		// at a time.
		this.gsonTypeAdapterProvider = MeetingModule_ProvideGsonTypeAdapterFactory.create(meetingModuleParam);
		// Set built from zero single-element providers and one collection provider, so its
		// contents are exactly the collection the module's type adapter method returns.
		this.setOfGsonTypePairProvider = SetFactory.<GsonTypePair>builder(0, 1).addCollectionProvider(gsonTypeAdapterProvider).build();
		// Gson is put together from the core builder and the meeting type adapters. If the set
		// provider were assigned after this line, this factory would capture null in its place.
		this.gsonProvider = MeetingModule_ProvideGsonFactory.create(meetingModuleParam, gsonBuilderProvider, setOfGsonTypePairProvider);
		// Same adapter pattern as for the GsonBuilder, reading the Retrofit builder from the core
		// component on every get().
		this.retrofitBuilderProvider = new cn_quadato_igs_di_CoreComponent_retrofitBuilder(coreComponentParam);
		// DoubleCheck caches the first MeetingApi the factory returns, so at most one API object
		// exists per component no matter how many repos are built.
		this.provideMeetingApiProvider = DoubleCheck.provider(MeetingModule_ProvideMeetingApiFactory.create(meetingModuleParam, gsonProvider, retrofitBuilderProvider));
	}

	/**
	 * The single injection point the app calls on its module holder. It fills that holder's
	 * AndroidInjector field with a dispatcher that knows every meeting screen listed in
	 * subcomponentFactories.
	 */
	@Override
	public void injectModule(ModuleDispatchingInjector module) {
		injectModuleDispatchingInjector(module);
	}

	/**
	 * Each call builds a new dispatcher and a new map. Calling injectModule again therefore
	 * replaces the holder's injector with a new one over the same providers; nothing is shared
	 * between the two apart from those providers.
	 */
	private ModuleDispatchingInjector injectModuleDispatchingInjector(ModuleDispatchingInjector instance) {
		ModuleDispatchingInjector_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
		return instance;
	}

	/**
	 * Maps each of the 24 meeting activity and fragment classes to its factory provider. The raw
	 * Provider casts are needed because the map's value type uses the wildcard
	 * AndroidInjector.Factory, and generics are invariant, so a provider of a concrete factory
	 * type can't be assigned there directly. A screen class missing from this map has no factory,
	 * so the dispatcher cannot inject it. Adding a screen means adding a provider field, creating
	 * it in initialize and adding an entry here, with the size hint raised to match.
	 */
	@SuppressWarnings("unchecked")
	private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> subcomponentFactories() {
		return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(24).put(MeetDetailActivity.class, (Provider) meetDetailActivityFactoryProvider)
				.put(ParticipantActivity.class, (Provider) participantActivityFactoryProvider)
				.put(ParticipantLeaderActivity.class, (Provider) participantLeaderActivityFactoryProvider)
				.put(SignFragment.class, (Provider) signFragmentFactoryProvider)
				.put(NoSignFragment.class, (Provider) noSignFragmentFactoryProvider)
				.put(MeetingReceiveActivity.class, (Provider) meetingReceiveActivityFactoryProvider)
				.put(OutPersonActivity.class, (Provider) outPersonActivityFactoryProvider)
				.put(ReportedFragment.class, (Provider) reportedFragmentFactoryProvider)
				.put(NoReportFragment.class, (Provider) noReportFragmentFactoryProvider)
				.put(ReceiveFragment.class, (Provider) receiveFragmentFactoryProvider)
				.put(MeetingQrActivity.class, (Provider) meetingQrActivityFactoryProvider)
				.put(MeetingListFragment.class, (Provider) meetingListFragmentFactoryProvider)
				.put(MeetingVideoSubmitActivity.class, (Provider) meetingVideoSubmitActivityFactoryProvider)
				.put(MeetingVideoListActivity.class, (Provider) meetingVideoListActivityFactoryProvider)
				.put(MeetingAgendaFragment.class, (Provider) meetingAgendaFragmentFactoryProvider)
				.put(MeetingEndFragment.class, (Provider) meetingEndFragmentFactoryProvider)
				.put(MeetingVideoDetailActivity.class, (Provider) meetingVideoDetailActivityFactoryProvider)
				.put(AttendUserActivity.class, (Provider) attendUserActivityFactoryProvider)
				.put(MeetingChooseActivity.class, (Provider) meetingChooseActivityFactoryProvider)
				.put(MeetingSettingActivity.class, (Provider) meetingSettingActivityFactoryProvider)
				.put(MeetingCreateActivity.class, (Provider) meetingCreateActivityFactoryProvider)
				.put(MeetingConnectorActivity.class, (Provider) meetingConnectorActivityFactoryProvider)
				.put(MeetAttendActivity.class, (Provider) meetAttendActivityFactoryProvider)
				.put(MeetingSmsRemindActivity.class, (Provider) meetingSmsRemindActivityFactoryProvider)
				.build();
	}

	/**
	 * Builds a new MeetingRepo on every call around the shared cached MeetingApi and the core
	 * schedulers, so no two screens share a repo object. For example, one detail screen injection
	 * makes two calls here and gets two separate repos, one for its presenter and one for its org
	 * service provider.
	 */
	@Override
	public MeetingRepo getMeetingRepo() {
		return new MeetingRepo(provideMeetingApiProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getSchedulersProvider()));
	}

	/**
	 * Adapts the core component's GsonBuilder getter to a Provider so the module's Gson factory
	 * can take it as a dependency. It fetches on each get() and caches nothing.
	 */
	private static final class cn_quadato_igs_di_CoreComponent_gsonBuilder implements Provider<GsonBuilder> {
		private final CoreComponent coreComponent;

		cn_quadato_igs_di_CoreComponent_gsonBuilder(CoreComponent coreComponent) {
			this.coreComponent = coreComponent;
		}

		@Override
		public GsonBuilder get() {
			// A null from the parent component becomes a NullPointerException here, instead of a
			// failure later inside Gson setup.
			return Preconditions.checkNotNullFromComponent(coreComponent.getGsonBuilder());
		}
	}

	/**
	 * Same adapter as above, for the Retrofit builder.
	 */
	private static final class cn_quadato_igs_di_CoreComponent_retrofitBuilder implements Provider<Retrofit.Builder> {
		private final CoreComponent coreComponent;

		cn_quadato_igs_di_CoreComponent_retrofitBuilder(CoreComponent coreComponent) {
			this.coreComponent = coreComponent;
		}

		@Override
		public Retrofit.Builder get() {
			// A null builder is rejected here, before the MeetingApi factory tries to use it.
			return Preconditions.checkNotNullFromComponent(coreComponent.getRetrofitBuilder());
		}
	}

	/**
	 * Collects the two parent components. The MeetingModule is always created inside build with
	 * its no-argument constructor; a caller cannot pass one in.
	 */
	private static final class Builder implements MeetingComponent.Builder {
		private CoreComponent coreComponent;

		private UserComponent userComponent;

		@Override
		public MeetingComponent build() {
			// If either parent component was never set, build throws IllegalStateException naming
			// the missing component class.
			Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
			Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
			// Each build returns an independent component with its own providers and its own
			// cached MeetingApi.
			return new DaggerMeetingComponent(new MeetingModule(), coreComponent, userComponent);
		}

		@Override
		public Builder setCoreComponent(CoreComponent coreComponent) {
			// Null is rejected at once with a NullPointerException, not at build time. Calling the
			// setter twice keeps the last value.
			this.coreComponent = Preconditions.checkNotNull(coreComponent);
			return this;
		}

		@Override
		public Builder setUserComponent(UserComponent userComponent) {
			// Same null rule as the core setter; the value is needed only by the three presenters
			// that take a contact repo.
			this.userComponent = Preconditions.checkNotNull(userComponent);
			return this;
		}
	}

	/**
	 * Factory the dispatcher obtains for MeetDetailActivity. It only pairs the parent component
	 * with the activity, and a null activity is rejected with a NullPointerException before any
	 * subcomponent is made.
	 */
	private static final class MeetDetailActivitySubcomponentFactory implements MeetingModuleBinds_MeetActivity.MeetDetailActivitySubcomponent.Factory {
		private final DaggerMeetingComponent component;

		@Override
		public MeetingModuleBinds_MeetActivity.MeetDetailActivitySubcomponent create(MeetDetailActivity arg0) {
			Preconditions.checkNotNull(arg0);
			return new MeetDetailActivitySubcomponentImpl(component, arg0);
		}

		private MeetDetailActivitySubcomponentFactory(DaggerMeetingComponent component) {
			this.component = component;
		}
	}

	/**
	 * Subcomponent for one MeetDetailActivity. It keeps the activity it was created for, and
	 * presenters are built around that stored activity while inject fills the instance passed in.
	 * The dispatcher passes the same object to both create and inject, so the presenter's view is
	 * the screen being injected.
	 */
	private static final class MeetDetailActivitySubcomponentImpl implements MeetingModuleBinds_MeetActivity.MeetDetailActivitySubcomponent {
		private final MeetDetailActivitySubcomponentImpl self = this;

		private final DaggerMeetingComponent component;
		private final MeetDetailActivity activity;

		@Override
		public void inject(MeetDetailActivity arg0) {
			injectMeetDetailActivity(arg0);
		}

		/**
		 * Fills fields from the base classes down: schedulers on BaseActivity, the presenter on
		 * BaseMVPActivity, then the detail screen's own user and org service provider. Each call
		 * builds a new presenter and a new provider, so injecting the same activity twice replaces
		 * both.
		 */
		private MeetDetailActivity injectMeetDetailActivity(MeetDetailActivity instance) {
			BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
			BaseMVPActivity_MembersInjector.injectPresenter(instance, createMeetPresenter());
			// getUserMe is called again on each injection. Whether it returns the same object each
			// time depends on the core component.
			MeetDetailActivity_MembersInjector.injectUserMe(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getUserMe()));
			MeetDetailActivity_MembersInjector.injectMeetingOrgServiceProvider(instance, createMeetingOrgServiceProvider());
			return instance;
		}

		/**
		 * This presenter takes the meeting repo and the user component's contact repo, one of
		 * three presenters in this component that need the user component.
		 */
		private MeetPresenter createMeetPresenter() {
			return new MeetPresenter(activity, component.getMeetingRepo(), Preconditions.checkNotNullFromComponent(component.userComponent.getContactRepo()));
		}

		/**
		 * Gets its own MeetingRepo, separate from the presenter's, though both wrap the one cached
		 * MeetingApi.
		 */
		private MeetingOrgServiceProvider createMeetingOrgServiceProvider() {
			return new MeetingOrgServiceProvider(component.getMeetingRepo());
		}

		private MeetDetailActivitySubcomponentImpl(DaggerMeetingComponent component, MeetDetailActivity activity) {
			this.component = component;
			this.activity = activity;
		}
	}

	/**
	 * Factory for ParticipantActivity. Its provider makes a new one per lookup, and it holds no
	 * state beyond the parent component.
	 */
	private static final class ParticipantActivitySubcomponentFactory implements MeetingModuleBinds_ParticipantActivity.ParticipantActivitySubcomponent.Factory {
		private final DaggerMeetingComponent component;

		@Override
		public MeetingModuleBinds_ParticipantActivity.ParticipantActivitySubcomponent create(ParticipantActivity arg0) {
			Preconditions.checkNotNull(arg0);
			return new ParticipantActivitySubcomponentImpl(component, arg0);
		}

		private ParticipantActivitySubcomponentFactory(DaggerMeetingComponent component) {
			this.component = component;
		}
	}

	/**
	 * Subcomponent for ParticipantActivity. Unlike most screens here, its presenter takes only the
	 * activity, so no MeetingRepo is built for it.
	 */
	private static final class ParticipantActivitySubcomponentImpl implements MeetingModuleBinds_ParticipantActivity.ParticipantActivitySubcomponent {
		private final ParticipantActivitySubcomponentImpl self = this;

		private final DaggerMeetingComponent component;
		private final ParticipantActivity activity;

		@Override
		public void inject(ParticipantActivity arg0) {
			injectParticipantActivity(arg0);
		}

		/**
		 * Only the schedulers and the presenter are set; this screen has no fields of its own to
		 * inject.
		 */
		private ParticipantActivity injectParticipantActivity(ParticipantActivity instance) {
			BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
			BaseMVPActivity_MembersInjector.injectPresenter(instance, createParticipantPresenter());
			return instance;
		}

		private ParticipantPresenter createParticipantPresenter() {
			return new ParticipantPresenter(activity);
		}

		private ParticipantActivitySubcomponentImpl(DaggerMeetingComponent component, ParticipantActivity activity) {
			this.component = component;
			this.activity = activity;
		}
	}

	/**
	 * Factory for ParticipantLeaderActivity; a null activity fails here with a
	 * NullPointerException.
	 */
	private static final class ParticipantLeaderActivitySubcomponentFactory implements MeetingModuleBinds_ParticipantLeaderActivity.ParticipantLeaderActivitySubcomponent.Factory {
		private final DaggerMeetingComponent component;

		@Override
		public MeetingModuleBinds_ParticipantLeaderActivity.ParticipantLeaderActivitySubcomponent create(ParticipantLeaderActivity arg0) {
			Preconditions.checkNotNull(arg0);
			return new ParticipantLeaderActivitySubcomponentImpl(component, arg0);
		}

		private ParticipantLeaderActivitySubcomponentFactory(DaggerMeetingComponent component) {
			this.component = component;
		}
	}

	/**
	 * Subcomponent for ParticipantLeaderActivity, built the same way as the participant screen's.
	 */
	private static final class ParticipantLeaderActivitySubcomponentImpl implements MeetingModuleBinds_ParticipantLeaderActivity.ParticipantLeaderActivitySubcomponent {
		private final ParticipantLeaderActivitySubcomponentImpl self = this;

		private final DaggerMeetingComponent component;
		private final ParticipantLeaderActivity activity;

		@Override
		public void inject(ParticipantLeaderActivity arg0) {
			injectParticipantLeaderActivity(arg0);
		}

		/**
		 * Mirrors the participant screen: schedulers first, then a presenter built from the
		 * activity alone, with no repo or parent lookups beyond the schedulers.
		 */
		private ParticipantLeaderActivity injectParticipantLeaderActivity(ParticipantLeaderActivity instance) {
			BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
			BaseMVPActivity_MembersInjector.injectPresenter(instance, createParticipantLeaderPresenter());
			return instance;
		}

		private ParticipantLeaderPresenter createParticipantLeaderPresenter() {
			return new ParticipantLeaderPresenter(activity);
		}

		private ParticipantLeaderActivitySubcomponentImpl(DaggerMeetingComponent component, ParticipantLeaderActivity activity) {
			this.component = component;
			this.activity = activity;
		}
	}

	/**
	 * Factory for SignFragment. Fragments go through the same dispatcher map as activities and are
	 * looked up by their class.
	 */
	private static final class SignFragmentSubcomponentFactory implements MeetingModuleBinds_ParticipantSignFragment.SignFragmentSubcomponent.Factory {
		private final DaggerMeetingComponent component;

		@Override
		public MeetingModuleBinds_ParticipantSignFragment.SignFragmentSubcomponent create(SignFragment arg0) {
			Preconditions.checkNotNull(arg0);
			return new SignFragmentSubcomponentImpl(component, arg0);
		}

		private SignFragmentSubcomponentFactory(DaggerMeetingComponent component) {
			this.component = component;
		}
	}

	/**
	 * Subcomponent for one SignFragment, keeping the fragment the presenter will be bound to.
	 */
	private static final class SignFragmentSubcomponentImpl implements MeetingModuleBinds_ParticipantSignFragment.SignFragmentSubcomponent {
		private final SignFragmentSubcomponentImpl self = this;

		private final DaggerMeetingComponent component;
		private final SignFragment fragment;

		@Override
		public void inject(SignFragment arg0) {
			injectSignFragment(arg0);
		}

		/**
		 * Fragments use the BaseFragment and BaseMVPFragment injectors instead of the activity
		 * ones. The schedulers are set first, then a presenter holding the fragment and a new
		 * MeetingRepo.
		 */
		private SignFragment injectSignFragment(SignFragment instance) {
			BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
			BaseMVPFragment_MembersInjector.injectPresenter(instance, createSignPresenter());
			return instance;
		}

		private SignPresenter createSignPresenter() {
			return new SignPresenter(fragment, component.getMeetingRepo());
		}

		private SignFragmentSubcomponentImpl(DaggerMeetingComponent component, SignFragment fragment) {
			this.component = component;
			this.fragment = fragment;
		}
	}

	/**
	 * Factory for NoSignFragment, with the same shape as the sign fragment's.
	 */
	private static final class NoSignFragmentSubcomponentFactory implements MeetingModuleBinds_ParticipantNoSignFragment.NoSignFragmentSubcomponent.Factory {
		private final DaggerMeetingComponent component;

		@Override
		public MeetingModuleBinds_ParticipantNoSignFragment.NoSignFragmentSubcomponent create(NoSignFragment arg0) {
			Preconditions.checkNotNull(arg0);
			return new NoSignFragmentSubcomponentImpl(component, arg0);
		}

		private NoSignFragmentSubcomponentFactory(DaggerMeetingComponent component) {
			this.component = component;
		}
	}

	/**
	 * Subcomponent for one NoSignFragment.
	 */
	private static final class NoSignFragmentSubcomponentImpl implements MeetingModuleBinds_ParticipantNoSignFragment.NoSignFragmentSubcomponent {
		private final NoSignFragmentSubcomponentImpl self = this;

		private final DaggerMeetingComponent component;
		private final NoSignFragment fragment;

		@Override
		public void inject(NoSignFragment arg0) {
			injectNoSignFragment(arg0);
		}

		/**
		 * Same steps as SignFragment. The two fragments get separate presenters and separate repos
		 * even when shown together, and share only the cached MeetingApi underneath.
		 */
		private NoSignFragment injectNoSignFragment(NoSignFragment instance) {
			BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
			BaseMVPFragment_MembersInjector.injectPresenter(instance, createNoSignPresenter());
			return instance;
		}

		private NoSignPresenter createNoSignPresenter() {
			return new NoSignPresenter(fragment, component.getMeetingRepo());
		}

		private NoSignFragmentSubcomponentImpl(DaggerMeetingComponent component, NoSignFragment fragment) {
			this.component = component;
			this.fragment = fragment;
		}
	}

	/**
	 * Factory for MeetingReceiveActivity; a null activity is rejected before the subcomponent
	 * exists.
	 */
	private static final class MeetingReceiveActivitySubcomponentFactory implements MeetingModuleBinds_MeetingReceiveActivity.MeetingReceiveActivitySubcomponent.Factory {
		private final DaggerMeetingComponent component;

		@Override
		public MeetingModuleBinds_MeetingReceiveActivity.MeetingReceiveActivitySubcomponent create(MeetingReceiveActivity arg0) {
			Preconditions.checkNotNull(arg0);
			return new MeetingReceiveActivitySubcomponentImpl(component, arg0);
		}

		private MeetingReceiveActivitySubcomponentFactory(DaggerMeetingComponent component) {
			this.component = component;
		}
	}

	/**
	 * Subcomponent for MeetingReceiveActivity, storing the activity its presenter will use.
	 */
	private static final class MeetingReceiveActivitySubcomponentImpl implements MeetingModuleBinds_MeetingReceiveActivity.MeetingReceiveActivitySubcomponent {
		private final MeetingReceiveActivitySubcomponentImpl self = this;

		private final DaggerMeetingComponent component;
		private final MeetingReceiveActivity activity;

		@Override
		public void inject(MeetingReceiveActivity arg0) {
			injectMeetingReceiveActivity(arg0);
		}

		/**
		 * Schedulers first, then a presenter holding the activity and a new MeetingRepo; the
		 * activity has no other injected fields.
		 */
		private MeetingReceiveActivity injectMeetingReceiveActivity(MeetingReceiveActivity instance) {
			BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
			BaseMVPActivity_MembersInjector.injectPresenter(instance, createMeetingReceivePresenter());
			return instance;
		}

		private MeetingReceivePresenter createMeetingReceivePresenter() {
			return new MeetingReceivePresenter(activity, component.getMeetingRepo());
		}

		private MeetingReceiveActivitySubcomponentImpl(DaggerMeetingComponent component, MeetingReceiveActivity activity) {
			this.component = component;
			this.activity = activity;
		}
	}

	/**
	 * Factory for OutPersonActivity.
	 */
	private static final class OutPersonActivitySubcomponentFactory implements MeetingModuleBinds_MeetingOutPersonActivity.OutPersonActivitySubcomponent.Factory {
		private final DaggerMeetingComponent component;

		@Override
		public MeetingModuleBinds_MeetingOutPersonActivity.OutPersonActivitySubcomponent create(OutPersonActivity arg0) {
			Preconditions.checkNotNull(arg0);
			return new OutPersonActivitySubcomponentImpl(component, arg0);
		}

		private OutPersonActivitySubcomponentFactory(DaggerMeetingComponent component) {
			this.component = component;
		}
	}

	/**
	 * Subcomponent for one OutPersonActivity.
	 */
	private static final class OutPersonActivitySubcomponentImpl implements MeetingModuleBinds_MeetingOutPersonActivity.OutPersonActivitySubcomponent {
		private final OutPersonActivitySubcomponentImpl self = this;

		private final DaggerMeetingComponent component;
		private final OutPersonActivity activity;

		@Override
		public void inject(OutPersonActivity arg0) {
			injectOutPersonActivity(arg0);
		}

		/**
		 * Same two-step injection as the receive screen: schedulers, then a presenter with its own
		 * MeetingRepo.
		 */
		private OutPersonActivity injectOutPersonActivity(OutPersonActivity instance) {
			BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
			BaseMVPActivity_MembersInjector.injectPresenter(instance, createOutPersonPresenter());
			return instance;
		}

		private OutPersonPresenter createOutPersonPresenter() {
			return new OutPersonPresenter(activity, component.getMeetingRepo());
		}

		private OutPersonActivitySubcomponentImpl(DaggerMeetingComponent component, OutPersonActivity activity) {
			this.component = component;
			this.activity = activity;
		}
	}

	/**
	 * Factory for ReportedFragment, looked up through the ReportedFragment entry of the dispatcher
	 * map.
	 */
	private static final class ReportedFragmentSubcomponentFactory implements MeetingModuleBinds_ParticipantUpFragment.ReportedFragmentSubcomponent.Factory {
		private final DaggerMeetingComponent component;

		@Override
		public MeetingModuleBinds_ParticipantUpFragment.ReportedFragmentSubcomponent create(ReportedFragment arg0) {
			Preconditions.checkNotNull(arg0);
			return new ReportedFragmentSubcomponentImpl(component, arg0);
		}

		private ReportedFragmentSubcomponentFactory(DaggerMeetingComponent component) {
			this.component = component;
		}
	}

	/**
	 * Subcomponent for one ReportedFragment.
	 */
	private static final class ReportedFragmentSubcomponentImpl implements MeetingModuleBinds_ParticipantUpFragment.ReportedFragmentSubcomponent {
		private final ReportedFragmentSubcomponentImpl self = this;

		private final DaggerMeetingComponent component;
		private final ReportedFragment fragment;

		@Override
		public void inject(ReportedFragment arg0) {
			injectReportedFragment(arg0);
		}

		/**
		 * Fragment injectors are used here. The presenter gets the fragment and a new MeetingRepo
		 * built by the parent component.
		 */
		private ReportedFragment injectReportedFragment(ReportedFragment instance) {
			BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
			BaseMVPFragment_MembersInjector.injectPresenter(instance, createReportedPresenter());
			return instance;
		}

		private ReportedPresenter createReportedPresenter() {
			return new ReportedPresenter(fragment, component.getMeetingRepo());
		}

		private ReportedFragmentSubcomponentImpl(DaggerMeetingComponent component, ReportedFragment fragment) {
			this.component = component;
			this.fragment = fragment;
		}
	}

	/**
	 * Factory for NoReportFragment.
	 */
	private static final class NoReportFragmentSubcomponentFactory implements MeetingModuleBinds_ParticipantNoUpFragment.NoReportFragmentSubcomponent.Factory {
		private final DaggerMeetingComponent component;

		@Override
		public MeetingModuleBinds_ParticipantNoUpFragment.NoReportFragmentSubcomponent create(NoReportFragment arg0) {
			Preconditions.checkNotNull(arg0);
			return new NoReportFragmentSubcomponentImpl(component, arg0);
		}

		private NoReportFragmentSubcomponentFactory(DaggerMeetingComponent component) {
			this.component = component;
		}
	}

	/**
	 * Subcomponent for one NoReportFragment.
	 */
	private static final class NoReportFragmentSubcomponentImpl implements MeetingModuleBinds_ParticipantNoUpFragment.NoReportFragmentSubcomponent {
		private final NoReportFragmentSubcomponentImpl self = this;

		private final DaggerMeetingComponent component;
		private final NoReportFragment fragment;

		@Override
		public void inject(NoReportFragment arg0) {
			injectNoReportFragment(arg0);
		}

		/**
		 * Same steps as ReportedFragment, with a separate presenter and repo per fragment
		 * instance.
		 */
		private NoReportFragment injectNoReportFragment(NoReportFragment instance) {
			BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
			BaseMVPFragment_MembersInjector.injectPresenter(instance, createNoReportPresenter());
			return instance;
		}

		private NoReportPresenter createNoReportPresenter() {
			return new NoReportPresenter(fragment, component.getMeetingRepo());
		}

		private NoReportFragmentSubcomponentImpl(DaggerMeetingComponent component, NoReportFragment fragment) {
			this.component = component;
			this.fragment = fragment;
		}
	}

	/**
	 * Factory for ReceiveFragment.
	 */
	private static final class ReceiveFragmentSubcomponentFactory implements MeetingModuleBinds_ReceiveFragment.ReceiveFragmentSubcomponent.Factory {
		private final DaggerMeetingComponent component;

		@Override
		public MeetingModuleBinds_ReceiveFragment.ReceiveFragmentSubcomponent create(ReceiveFragment arg0) {
			Preconditions.checkNotNull(arg0);
			return new ReceiveFragmentSubcomponentImpl(component, arg0);
		}

		private ReceiveFragmentSubcomponentFactory(DaggerMeetingComponent component) {
			this.component = component;
		}
	}

	/**
	 * Subcomponent for one ReceiveFragment.
	 */
	private static final class ReceiveFragmentSubcomponentImpl implements MeetingModuleBinds_ReceiveFragment.ReceiveFragmentSubcomponent {
		private final ReceiveFragmentSubcomponentImpl self = this;

		private final DaggerMeetingComponent component;
		private final ReceiveFragment fragment;

		@Override
		public void inject(ReceiveFragment arg0) {
			injectReceiveFragment(arg0);
		}

		/**
		 * Schedulers, then a presenter bound to this fragment with a new MeetingRepo.
		 */
		private ReceiveFragment injectReceiveFragment(ReceiveFragment instance) {
			BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
			BaseMVPFragment_MembersInjector.injectPresenter(instance, createReceivePresenter());
			return instance;
		}

		private ReceivePresenter createReceivePresenter() {
			return new ReceivePresenter(fragment, component.getMeetingRepo());
		}

		private ReceiveFragmentSubcomponentImpl(DaggerMeetingComponent component, ReceiveFragment fragment) {
			this.component = component;
			this.fragment = fragment;
		}
	}

	/**
	 * Factory for MeetingQrActivity.
	 */
	private static final class MeetingQrActivitySubcomponentFactory implements MeetingModuleBinds_ProvideMeetingQrActivity.MeetingQrActivitySubcomponent.Factory {
		private final DaggerMeetingComponent component;

		@Override
		public MeetingModuleBinds_ProvideMeetingQrActivity.MeetingQrActivitySubcomponent create(MeetingQrActivity arg0) {
			Preconditions.checkNotNull(arg0);
			return new MeetingQrActivitySubcomponentImpl(component, arg0);
		}

		private MeetingQrActivitySubcomponentFactory(DaggerMeetingComponent component) {
			this.component = component;
		}
	}

	/**
	 * Subcomponent for MeetingQrActivity. Its presenter is the only one in this component built
	 * without any repo.
	 */
	private static final class MeetingQrActivitySubcomponentImpl implements MeetingModuleBinds_ProvideMeetingQrActivity.MeetingQrActivitySubcomponent {
		private final MeetingQrActivitySubcomponentImpl self = this;

		private final DaggerMeetingComponent component;
		private final MeetingQrActivity activity;

		@Override
		public void inject(MeetingQrActivity arg0) {
			injectMeetingQrActivity(arg0);
		}

		/**
		 * Standard activity order, schedulers then presenter; the presenter itself also needs the
		 * schedulers.
		 */
		private MeetingQrActivity injectMeetingQrActivity(MeetingQrActivity instance) {
			BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
			BaseMVPActivity_MembersInjector.injectPresenter(instance, createMeetingQrPersenter());
			return instance;
		}

		/**
		 * This presenter takes the schedulers directly instead of a repo, so getSchedulersProvider
		 * is called twice per injection, once for the base field and once here.
		 */
		private MeetingQrPersenter createMeetingQrPersenter() {
			return new MeetingQrPersenter(activity, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
		}

		private MeetingQrActivitySubcomponentImpl(DaggerMeetingComponent component, MeetingQrActivity activity) {
			this.component = component;
			this.activity = activity;
		}
	}

	/**
	 * Factory for MeetingListFragment.
	 */
	private static final class MeetingListFragmentSubcomponentFactory implements MeetingModuleBinds_ProvideMeetingListFragment.MeetingListFragmentSubcomponent.Factory {
		private final DaggerMeetingComponent component;

		@Override
		public MeetingModuleBinds_ProvideMeetingListFragment.MeetingListFragmentSubcomponent create(MeetingListFragment arg0) {
			Preconditions.checkNotNull(arg0);
			return new MeetingListFragmentSubcomponentImpl(component, arg0);
		}

		private MeetingListFragmentSubcomponentFactory(DaggerMeetingComponent component) {
			this.component = component;
		}
	}

	/**
	 * Subcomponent for one MeetingListFragment.
	 */
	private static final class MeetingListFragmentSubcomponentImpl implements MeetingModuleBinds_ProvideMeetingListFragment.MeetingListFragmentSubcomponent {
		private final MeetingListFragmentSubcomponentImpl self = this;

		private final DaggerMeetingComponent component;
		private final MeetingListFragment fragment;

		@Override
		public void inject(MeetingListFragment arg0) {
			injectMeetingListFragment(arg0);
		}

		/**
		 * The presenter is set through BaseMVPListFragment's injector rather than
		 * BaseMVPFragment's, so this fragment's presenter field is the one declared on the list
		 * base class.
		 */
		private MeetingListFragment injectMeetingListFragment(MeetingListFragment instance) {
			BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
			BaseMVPListFragment_MembersInjector.injectPresenter(instance, createMeetingListPresenter());
			return instance;
		}

		private MeetingListPresenter createMeetingListPresenter() {
			return new MeetingListPresenter(fragment, component.getMeetingRepo());
		}

		private MeetingListFragmentSubcomponentImpl(DaggerMeetingComponent component, MeetingListFragment fragment) {
			this.component = component;
			this.fragment = fragment;
		}
	}

	/**
	 * Factory for MeetingVideoSubmitActivity.
	 */
	private static final class MeetingVideoSubmitActivitySubcomponentFactory implements MeetingModuleBinds_ProvideMeetingVideoSubmitActivity.MeetingVideoSubmitActivitySubcomponent.Factory {
		private final DaggerMeetingComponent component;

		@Override
		public MeetingModuleBinds_ProvideMeetingVideoSubmitActivity.MeetingVideoSubmitActivitySubcomponent create(MeetingVideoSubmitActivity arg0) {
			Preconditions.checkNotNull(arg0);
			return new MeetingVideoSubmitActivitySubcomponentImpl(component, arg0);
		}

		private MeetingVideoSubmitActivitySubcomponentFactory(DaggerMeetingComponent component) {
			this.component = component;
		}
	}

	/**
	 * Subcomponent for MeetingVideoSubmitActivity, storing the activity for its presenter.
	 */
	private static final class MeetingVideoSubmitActivitySubcomponentImpl implements MeetingModuleBinds_ProvideMeetingVideoSubmitActivity.MeetingVideoSubmitActivitySubcomponent {
		private final MeetingVideoSubmitActivitySubcomponentImpl self = this;

		private final DaggerMeetingComponent component;
		private final MeetingVideoSubmitActivity activity;

		@Override
		public void inject(MeetingVideoSubmitActivity arg0) {
			injectMeetingVideoSubmitActivity(arg0);
		}

		/**
		 * After schedulers and presenter, the activity's own user field is filled. That is a
		 * separate getUserMe call from the one made for the presenter.
		 */
		private MeetingVideoSubmitActivity injectMeetingVideoSubmitActivity(MeetingVideoSubmitActivity instance) {
			BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
			BaseMVPActivity_MembersInjector.injectPresenter(instance, createMeetingVideoSubmitPresenter());
			MeetingVideoSubmitActivity_MembersInjector.injectUserMe(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getUserMe()));
			return instance;
		}

		/**
		 * The presenter takes the activity, a new MeetingRepo and the current user, in that order.
		 */
		private MeetingVideoSubmitPresenter createMeetingVideoSubmitPresenter() {
			return new MeetingVideoSubmitPresenter(activity, component.getMeetingRepo(), Preconditions.checkNotNullFromComponent(component.coreComponent.getUserMe()));
		}

		private MeetingVideoSubmitActivitySubcomponentImpl(DaggerMeetingComponent component, MeetingVideoSubmitActivity activity) {
			this.component = component;
			this.activity = activity;
		}
	}

	/**
	 * Factory for MeetingVideoListActivity.
	 */
	private static final class MeetingVideoListActivitySubcomponentFactory implements MeetingModuleBinds_VideoListActivity.MeetingVideoListActivitySubcomponent.Factory {
		private final DaggerMeetingComponent component;

		@Override
		public MeetingModuleBinds_VideoListActivity.MeetingVideoListActivitySubcomponent create(MeetingVideoListActivity arg0) {
			Preconditions.checkNotNull(arg0);
			return new MeetingVideoListActivitySubcomponentImpl(component, arg0);
		}

		private MeetingVideoListActivitySubcomponentFactory(DaggerMeetingComponent component) {
			this.component = component;
		}
	}

	/**
	 * Subcomponent for MeetingVideoListActivity.
	 */
	private static final class MeetingVideoListActivitySubcomponentImpl implements MeetingModuleBinds_VideoListActivity.MeetingVideoListActivitySubcomponent {
		private final MeetingVideoListActivitySubcomponentImpl self = this;

		private final DaggerMeetingComponent component;
		private final MeetingVideoListActivity activity;

		@Override
		public void inject(MeetingVideoListActivity arg0) {
			injectMeetingVideoListActivity(arg0);
		}

		/**
		 * Sets four fields: schedulers, presenter, current user and the core config manager. A
		 * null config manager from the core component fails on the last step, after the presenter
		 * has already been set.
		 */
		private MeetingVideoListActivity injectMeetingVideoListActivity(MeetingVideoListActivity instance) {
			BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
			BaseMVPActivity_MembersInjector.injectPresenter(instance, createVideoListPresenter());
			MeetingVideoListActivity_MembersInjector.injectUserMe(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getUserMe()));
			MeetingVideoListActivity_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getConfigManager()));
			return instance;
		}

		/**
		 * The presenter needs only the activity and a new MeetingRepo; the user and config values
		 * go to the activity, not the presenter.
		 */
		private MeetingVideoListPresenter createVideoListPresenter() {
			return new MeetingVideoListPresenter(activity, component.getMeetingRepo());
		}

		private MeetingVideoListActivitySubcomponentImpl(DaggerMeetingComponent component, MeetingVideoListActivity activity) {
			this.component = component;
			this.activity = activity;
		}
	}

	/**
	 * Factory for MeetingAgendaFragment.
	 */
	private static final class MeetingAgendaFragmentSubcomponentFactory implements MeetingModuleBinds_VideoAgendaFragment.MeetingAgendaFragmentSubcomponent.Factory {
		private final DaggerMeetingComponent component;

		@Override
		public MeetingModuleBinds_VideoAgendaFragment.MeetingAgendaFragmentSubcomponent create(MeetingAgendaFragment arg0) {
			Preconditions.checkNotNull(arg0);
			return new MeetingAgendaFragmentSubcomponentImpl(component, arg0);
		}

		private MeetingAgendaFragmentSubcomponentFactory(DaggerMeetingComponent component) {
			this.component = component;
		}
	}

	/**
	 * Subcomponent for one MeetingAgendaFragment.
	 */
	private static final class MeetingAgendaFragmentSubcomponentImpl implements MeetingModuleBinds_VideoAgendaFragment.MeetingAgendaFragmentSubcomponent {
		private final MeetingAgendaFragmentSubcomponentImpl self = this;

		private final DaggerMeetingComponent component;
		private final MeetingAgendaFragment fragment;

		@Override
		public void inject(MeetingAgendaFragment arg0) {
			injectMeetingAgendaFragment(arg0);
		}

		/**
		 * Fragment injectors set schedulers and presenter, then the fragment's own user field is
		 * filled from the core component.
		 */
		private MeetingAgendaFragment injectMeetingAgendaFragment(MeetingAgendaFragment instance) {
			BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
			BaseMVPFragment_MembersInjector.injectPresenter(instance, createAgendaPresenter());
			MeetingAgendaFragment_MembersInjector.injectUserMe(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getUserMe()));
			return instance;
		}

		private MeetingAgendaPresenter createAgendaPresenter() {
			return new MeetingAgendaPresenter(fragment, component.getMeetingRepo());
		}

		private MeetingAgendaFragmentSubcomponentImpl(DaggerMeetingComponent component, MeetingAgendaFragment fragment) {
			this.component = component;
			this.fragment = fragment;
		}
	}

	/**
	 * Factory for MeetingEndFragment.
	 */
	private static final class MeetingEndFragmentSubcomponentFactory implements MeetingModuleBinds_VideoEndFragment.MeetingEndFragmentSubcomponent.Factory {
		private final DaggerMeetingComponent component;

		@Override
		public MeetingModuleBinds_VideoEndFragment.MeetingEndFragmentSubcomponent create(MeetingEndFragment arg0) {
			Preconditions.checkNotNull(arg0);
			return new MeetingEndFragmentSubcomponentImpl(component, arg0);
		}

		private MeetingEndFragmentSubcomponentFactory(DaggerMeetingComponent component) {
			this.component = component;
		}
	}

	/**
	 * Subcomponent for one MeetingEndFragment.
	 */
	private static final class MeetingEndFragmentSubcomponentImpl implements MeetingModuleBinds_VideoEndFragment.MeetingEndFragmentSubcomponent {
		private final MeetingEndFragmentSubcomponentImpl self = this;

		private final DaggerMeetingComponent component;
		private final MeetingEndFragment fragment;

		@Override
		public void inject(MeetingEndFragment arg0) {
			injectMeetingEndFragment(arg0);
		}

		/**
		 * Only schedulers and presenter; unlike the agenda fragment, no user is injected here.
		 */
		private MeetingEndFragment injectMeetingEndFragment(MeetingEndFragment instance) {
			BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
			BaseMVPFragment_MembersInjector.injectPresenter(instance, createEndPresenter());
			return instance;
		}

		private MeetingEndPresenter createEndPresenter() {
			return new MeetingEndPresenter(fragment, component.getMeetingRepo());
		}

		private MeetingEndFragmentSubcomponentImpl(DaggerMeetingComponent component, MeetingEndFragment fragment) {
			this.component = component;
			this.fragment = fragment;
		}
	}

	/**
	 * Factory for MeetingVideoDetailActivity.
	 */
	private static final class MeetingVideoDetailActivitySubcomponentFactory implements MeetingModuleBinds_VideoDetailActivity.MeetingVideoDetailActivitySubcomponent.Factory {
		private final DaggerMeetingComponent component;

		@Override
		public MeetingModuleBinds_VideoDetailActivity.MeetingVideoDetailActivitySubcomponent create(MeetingVideoDetailActivity arg0) {
			Preconditions.checkNotNull(arg0);
			return new MeetingVideoDetailActivitySubcomponentImpl(component, arg0);
		}

		private MeetingVideoDetailActivitySubcomponentFactory(DaggerMeetingComponent component) {
			this.component = component;
		}
	}

	/**
	 * Subcomponent for MeetingVideoDetailActivity.
	 */
	private static final class MeetingVideoDetailActivitySubcomponentImpl implements MeetingModuleBinds_VideoDetailActivity.MeetingVideoDetailActivitySubcomponent {
		private final MeetingVideoDetailActivitySubcomponentImpl self = this;

		private final DaggerMeetingComponent component;
		private final MeetingVideoDetailActivity activity;

		@Override
		public void inject(MeetingVideoDetailActivity arg0) {
			injectMeetingVideoDetailActivity(arg0);
		}

		/**
		 * Schedulers, presenter, then the activity's own user field, read by a separate getUserMe
		 * call.
		 */
		private MeetingVideoDetailActivity injectMeetingVideoDetailActivity(MeetingVideoDetailActivity instance) {
			BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
			BaseMVPActivity_MembersInjector.injectPresenter(instance, createMeetingVideoDetailPresenter());
			MeetingVideoDetailActivity_MembersInjector.injectUserMe(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getUserMe()));
			return instance;
		}

		/**
		 * The argument order differs from the submit screen: activity, then user, then repo. It
		 * must match this presenter's constructor.
		 */
		private MeetingVideoDetailPresenter createMeetingVideoDetailPresenter() {
			return new MeetingVideoDetailPresenter(activity, Preconditions.checkNotNullFromComponent(component.coreComponent.getUserMe()), component.getMeetingRepo());
		}

		private MeetingVideoDetailActivitySubcomponentImpl(DaggerMeetingComponent component, MeetingVideoDetailActivity activity) {
			this.component = component;
			this.activity = activity;
		}
	}

	/**
	 * Factory for AttendUserActivity.
	 */
	private static final class AttendUserActivitySubcomponentFactory implements MeetingModuleBinds_AttendUserActivity.AttendUserActivitySubcomponent.Factory {
		private final DaggerMeetingComponent component;

		@Override
		public MeetingModuleBinds_AttendUserActivity.AttendUserActivitySubcomponent create(AttendUserActivity arg0) {
			Preconditions.checkNotNull(arg0);
			return new AttendUserActivitySubcomponentImpl(component, arg0);
		}

		private AttendUserActivitySubcomponentFactory(DaggerMeetingComponent component) {
			this.component = component;
		}
	}

	/**
	 * Subcomponent for AttendUserActivity.
	 */
	private static final class AttendUserActivitySubcomponentImpl implements MeetingModuleBinds_AttendUserActivity.AttendUserActivitySubcomponent {
		private final AttendUserActivitySubcomponentImpl self = this;

		private final DaggerMeetingComponent component;
		private final AttendUserActivity activity;

		@Override
		public void inject(AttendUserActivity arg0) {
			injectAttendUserActivity(arg0);
		}

		/**
		 * A list activity: the presenter is set through BaseMVPListActivity's injector rather than
		 * BaseMVPActivity's.
		 */
		private AttendUserActivity injectAttendUserActivity(AttendUserActivity instance) {
			BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
			BaseMVPListActivity_MembersInjector.injectPresenter(instance, createAttendUserPresenter());
			return instance;
		}

		private AttendUserPresenter createAttendUserPresenter() {
			return new AttendUserPresenter(activity, component.getMeetingRepo());
		}

		private AttendUserActivitySubcomponentImpl(DaggerMeetingComponent component, AttendUserActivity activity) {
			this.component = component;
			this.activity = activity;
		}
	}

	/**
	 * Factory for MeetingChooseActivity.
	 */
	private static final class MeetingChooseActivitySubcomponentFactory implements MeetingModuleBinds_MeetingChooseActivity.MeetingChooseActivitySubcomponent.Factory {
		private final DaggerMeetingComponent component;

		@Override
		public MeetingModuleBinds_MeetingChooseActivity.MeetingChooseActivitySubcomponent create(MeetingChooseActivity arg0) {
			Preconditions.checkNotNull(arg0);
			return new MeetingChooseActivitySubcomponentImpl(component, arg0);
		}

		private MeetingChooseActivitySubcomponentFactory(DaggerMeetingComponent component) {
			this.component = component;
		}
	}

	/**
	 * Subcomponent for MeetingChooseActivity.
	 */
	private static final class MeetingChooseActivitySubcomponentImpl implements MeetingModuleBinds_MeetingChooseActivity.MeetingChooseActivitySubcomponent {
		private final MeetingChooseActivitySubcomponentImpl self = this;

		private final DaggerMeetingComponent component;
		private final MeetingChooseActivity activity;

		@Override
		public void inject(MeetingChooseActivity arg0) {
			injectMeetingChooseActivity(arg0);
		}

		/**
		 * List activity injection, then the screen's own current-user field, which is set through
		 * injectMe rather than injectUserMe.
		 */
		private MeetingChooseActivity injectMeetingChooseActivity(MeetingChooseActivity instance) {
			BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
			BaseMVPListActivity_MembersInjector.injectPresenter(instance, createMeetingChoosePresenter());
			MeetingChooseActivity_MembersInjector.injectMe(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getUserMe()));
			return instance;
		}

		private MeetingChoosePresenter createMeetingChoosePresenter() {
			return new MeetingChoosePresenter(activity, component.getMeetingRepo());
		}

		private MeetingChooseActivitySubcomponentImpl(DaggerMeetingComponent component, MeetingChooseActivity activity) {
			this.component = component;
			this.activity = activity;
		}
	}

	/**
	 * Factory for MeetingSettingActivity.
	 */
	private static final class MeetingSettingActivitySubcomponentFactory implements MeetingModuleBinds_MeetingSettingActivity.MeetingSettingActivitySubcomponent.Factory {
		private final DaggerMeetingComponent component;

		@Override
		public MeetingModuleBinds_MeetingSettingActivity.MeetingSettingActivitySubcomponent create(MeetingSettingActivity arg0) {
			Preconditions.checkNotNull(arg0);
			return new MeetingSettingActivitySubcomponentImpl(component, arg0);
		}

		private MeetingSettingActivitySubcomponentFactory(DaggerMeetingComponent component) {
			this.component = component;
		}
	}

	/**
	 * Subcomponent for MeetingSettingActivity. Its presenter uses no MeetingRepo, so no repo is
	 * created on injection.
	 */
	private static final class MeetingSettingActivitySubcomponentImpl implements MeetingModuleBinds_MeetingSettingActivity.MeetingSettingActivitySubcomponent {
		private final MeetingSettingActivitySubcomponentImpl self = this;

		private final DaggerMeetingComponent component;
		private final MeetingSettingActivity activity;

		@Override
		public void inject(MeetingSettingActivity arg0) {
			injectMeetingSettingActivity(arg0);
		}

		/**
		 * Only schedulers and presenter; the user and contacts reach the screen only through its
		 * presenter.
		 */
		private MeetingSettingActivity injectMeetingSettingActivity(MeetingSettingActivity instance) {
			BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
			BaseMVPActivity_MembersInjector.injectPresenter(instance, createMeetingSettingPresenter());
			return instance;
		}

		/**
		 * The arguments put the activity last: contact repo from the user component, then the
		 * current user, then the activity.
		 */
		private MeetingSettingPresenter createMeetingSettingPresenter() {
			return new MeetingSettingPresenter(Preconditions.checkNotNullFromComponent(component.userComponent.getContactRepo()), Preconditions.checkNotNullFromComponent(component.coreComponent.getUserMe()), activity);
		}

		private MeetingSettingActivitySubcomponentImpl(DaggerMeetingComponent component, MeetingSettingActivity activity) {
			this.component = component;
			this.activity = activity;
		}
	}

	/**
	 * Factory for MeetingCreateActivity.
	 */
	private static final class MeetingCreateActivitySubcomponentFactory implements MeetingModuleBinds_MeetingCreateActivity.MeetingCreateActivitySubcomponent.Factory {
		private final DaggerMeetingComponent component;

		@Override
		public MeetingModuleBinds_MeetingCreateActivity.MeetingCreateActivitySubcomponent create(MeetingCreateActivity arg0) {
			Preconditions.checkNotNull(arg0);
			return new MeetingCreateActivitySubcomponentImpl(component, arg0);
		}

		private MeetingCreateActivitySubcomponentFactory(DaggerMeetingComponent component) {
			this.component = component;
		}
	}

	/**
	 * Subcomponent for MeetingCreateActivity, the screen with the most dependencies in this
	 * component.
	 */
	private static final class MeetingCreateActivitySubcomponentImpl implements MeetingModuleBinds_MeetingCreateActivity.MeetingCreateActivitySubcomponent {
		private final MeetingCreateActivitySubcomponentImpl self = this;

		private final DaggerMeetingComponent component;
		private final MeetingCreateActivity activity;

		@Override
		public void inject(MeetingCreateActivity arg0) {
			injectMeetingCreateActivity(arg0);
		}

		/**
		 * Sets the schedulers, the presenter, the current user and a file uploader for
		 * attachments. Both the presenter and the uploader are new on each injection.
		 */
		private MeetingCreateActivity injectMeetingCreateActivity(MeetingCreateActivity instance) {
			BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
			BaseMVPActivity_MembersInjector.injectPresenter(instance, createMeetingCreatePresenter());
			MeetingCreateActivity_MembersInjector.injectMe(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getUserMe()));
			MeetingCreateActivity_MembersInjector.injectAttachLoader(instance, createFileUploader());
			return instance;
		}

		/**
		 * This presenter needs four things: the activity, a new MeetingRepo, the user component's
		 * contact repo and the current user.
		 */
		private MeetingCreatePresenter createMeetingCreatePresenter() {
			return new MeetingCreatePresenter(activity, component.getMeetingRepo(), Preconditions.checkNotNullFromComponent(component.userComponent.getContactRepo()), Preconditions.checkNotNullFromComponent(component.coreComponent.getUserMe()));
		}

		/**
		 * The uploader is built from the core attachment repo and schedulers. A null from either
		 * getter fails here, after the presenter and user field have already been set on the
		 * activity.
		 */
		private FileUploader createFileUploader() {
			return new FileUploader(Preconditions.checkNotNullFromComponent(component.coreComponent.getAttachmentRepo()), Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
		}

		private MeetingCreateActivitySubcomponentImpl(DaggerMeetingComponent component, MeetingCreateActivity activity) {
			this.component = component;
			this.activity = activity;
		}
	}

	/**
	 * Factory for MeetingConnectorActivity.
	 */
	private static final class MeetingConnectorActivitySubcomponentFactory implements MeetingModuleBinds_MeetingConnectorsActivity.MeetingConnectorActivitySubcomponent.Factory {
		private final DaggerMeetingComponent component;

		@Override
		public MeetingModuleBinds_MeetingConnectorsActivity.MeetingConnectorActivitySubcomponent create(MeetingConnectorActivity arg0) {
			Preconditions.checkNotNull(arg0);
			return new MeetingConnectorActivitySubcomponentImpl(component, arg0);
		}

		private MeetingConnectorActivitySubcomponentFactory(DaggerMeetingComponent component) {
			this.component = component;
		}
	}

	/**
	 * Subcomponent for MeetingConnectorActivity.
	 */
	private static final class MeetingConnectorActivitySubcomponentImpl implements MeetingModuleBinds_MeetingConnectorsActivity.MeetingConnectorActivitySubcomponent {
		private final MeetingConnectorActivitySubcomponentImpl self = this;

		private final DaggerMeetingComponent component;
		private final MeetingConnectorActivity activity;

		@Override
		public void inject(MeetingConnectorActivity arg0) {
			injectMeetingConnectorActivity(arg0);
		}

		/**
		 * List activity injection as in the choose screen, with the current user set through
		 * injectMe.
		 */
		private MeetingConnectorActivity injectMeetingConnectorActivity(MeetingConnectorActivity instance) {
			BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
			BaseMVPListActivity_MembersInjector.injectPresenter(instance, createMeetingConnectorPresenter());
			MeetingConnectorActivity_MembersInjector.injectMe(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getUserMe()));
			return instance;
		}

		private MeetingConnectorPresenter createMeetingConnectorPresenter() {
			return new MeetingConnectorPresenter(activity, component.getMeetingRepo());
		}

		private MeetingConnectorActivitySubcomponentImpl(DaggerMeetingComponent component, MeetingConnectorActivity activity) {
			this.component = component;
			this.activity = activity;
		}
	}

	/**
	 * Factory for MeetAttendActivity. Create still rejects a null activity even though the
	 * subcomponent does not keep it.
	 */
	private static final class MeetAttendActivitySubcomponentFactory implements MeetingModuleBinds_MeetingAttendActivity.MeetAttendActivitySubcomponent.Factory {
		private final DaggerMeetingComponent component;

		@Override
		public MeetingModuleBinds_MeetingAttendActivity.MeetAttendActivitySubcomponent create(MeetAttendActivity arg0) {
			Preconditions.checkNotNull(arg0);
			return new MeetAttendActivitySubcomponentImpl(component, arg0);
		}

		private MeetAttendActivitySubcomponentFactory(DaggerMeetingComponent component) {
			this.component = component;
		}
	}

	/**
	 * Subcomponent for MeetAttendActivity. No presenter is built for this screen, so the activity
	 * is not stored.
	 */
	private static final class MeetAttendActivitySubcomponentImpl implements MeetingModuleBinds_MeetingAttendActivity.MeetAttendActivitySubcomponent {
		private final MeetAttendActivitySubcomponentImpl self = this;

		private final DaggerMeetingComponent component;

		@Override
		public void inject(MeetAttendActivity arg0) {
			injectMeetAttendActivity(arg0);
		}

		/**
		 * Only the schedulers are set; this is the one screen in the map whose injection builds no
		 * presenter and no repo.
		 */
		private MeetAttendActivity injectMeetAttendActivity(MeetAttendActivity instance) {
			BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
			return instance;
		}

		/**
		 * The activity argument is accepted to match the factory's create call but is not kept.
		 */
		private MeetAttendActivitySubcomponentImpl(DaggerMeetingComponent component, MeetAttendActivity activity) {
			this.component = component;
		}
	}

	/**
	 * Factory for MeetingSmsRemindActivity, the last of the 24 entries in the dispatcher map.
	 */
	private static final class MeetingSmsRemindActivitySubcomponentFactory implements MeetingModuleBinds_MeetSmsActivity.MeetingSmsRemindActivitySubcomponent.Factory {
		private final DaggerMeetingComponent component;

		@Override
		public MeetingModuleBinds_MeetSmsActivity.MeetingSmsRemindActivitySubcomponent create(MeetingSmsRemindActivity arg0) {
			Preconditions.checkNotNull(arg0);
			return new MeetingSmsRemindActivitySubcomponentImpl(component, arg0);
		}

		private MeetingSmsRemindActivitySubcomponentFactory(DaggerMeetingComponent component) {
			this.component = component;
		}
	}

	/**
	 * Subcomponent for MeetingSmsRemindActivity.
	 */
	private static final class MeetingSmsRemindActivitySubcomponentImpl implements MeetingModuleBinds_MeetSmsActivity.MeetingSmsRemindActivitySubcomponent {
		private final MeetingSmsRemindActivitySubcomponentImpl self = this;

		private final DaggerMeetingComponent component;
		private final MeetingSmsRemindActivity activity;

		@Override
		public void inject(MeetingSmsRemindActivity arg0) {
			injectMeetingSmsRemindActivity(arg0);
		}

		/**
		 * Schedulers first, then a presenter bound to this activity.
		 */
		private MeetingSmsRemindActivity injectMeetingSmsRemindActivity(MeetingSmsRemindActivity instance) {
			BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
			BaseMVPActivity_MembersInjector.injectPresenter(instance, createMeetingSmsPresenter());
			return instance;
		}

		/**
		 * The presenter gets the activity and its own MeetingRepo over the shared cached
		 * MeetingApi.
		 */
		private MeetingSmsPresenter createMeetingSmsPresenter() {
			return new MeetingSmsPresenter(activity, component.getMeetingRepo());
		}

		private MeetingSmsRemindActivitySubcomponentImpl(DaggerMeetingComponent component, MeetingSmsRemindActivity activity) {
			this.component = component;
			this.activity = activity;
		}
	}
}
