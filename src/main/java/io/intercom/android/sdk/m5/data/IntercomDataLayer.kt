/*
 * Holds the SDK's shared in-memory state as state flows and shared flows, and routes updates to
 * them. At construction the app config is rebuilt from persisted preferences. After that, server
 * configs go through updateConfig into updateAppConfig, which persists the config, publishes it
 * and applies any theme mode it carries. Survey and carousel data are mirrored into the overlay
 * state, where a value already shown is not replaced until it is cleared. claimSessionStart hands
 * out session start attempt ids through a compare-and-set loop on the host app state.
 */
package io.intercom.android.sdk.m5.data

import io.intercom.android.nexus.NexusConfig
import io.intercom.android.sdk.identity.IdentityStore
import io.intercom.android.sdk.models.AttachmentSettings
import io.intercom.android.sdk.models.Config
import io.intercom.android.sdk.models.ConfigModules
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.ConversationStateSyncSettings
import io.intercom.android.sdk.models.HostAppState
import io.intercom.android.sdk.models.OpenMessengerResponse
import io.intercom.android.sdk.models.OverlayState
import io.intercom.android.sdk.models.TeamPresence
import io.intercom.android.sdk.models.Ticket
import io.intercom.android.sdk.models.carousel.Carousel
import io.intercom.android.sdk.models.sanitized
import io.intercom.android.sdk.models.validated
import io.intercom.android.sdk.survey.model.SurveyData
import io.intercom.android.sdk.ui.theme.ThemeMode

import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.AppConfig
import unnamed.ColorUtils
import unnamed.IntercomEvent
import unnamed.ThemeSettings
import unnamed.ThemeState

/**
 * identityStore supplies persisted preferences and the token, and stores configs and session
 * starts; scope is used only by emitEvent to launch emissions.
 */
class IntercomDataLayer(val identityStore: IdentityStore, val scope: CoroutineScope) {
    var openMessengerResponse: OpenMessengerResponse? = null

    /**
     * addConversations keeps this list sorted newest lastActionCreatedAt first, with one entry per
     * id.
     */
    val _conversations = MutableStateFlow<List<Conversation>>(emptyList())
    val conversations: StateFlow<List<Conversation>> = _conversations.asStateFlow()
    val _teamPresence = MutableStateFlow(TeamPresence.NULL)
    val teamPresence: StateFlow<TeamPresence> = _teamPresence.asStateFlow()
    val _ticket = MutableStateFlow(Ticket.NULL)
    val ticket: StateFlow<Ticket> = _ticket.asStateFlow()
    val _surveyData = MutableStateFlow(SurveyData.NULL)
    val surveyData: StateFlow<SurveyData> = _surveyData.asStateFlow()
    val _overlayState = MutableStateFlow(OverlayState.NULL)
    val overlayState: StateFlow<OverlayState> = _overlayState.asStateFlow()
    val _hostAppState = MutableStateFlow(HostAppState.NULL)
    val hostAppState: StateFlow<HostAppState> = _hostAppState.asStateFlow()
    /**
     * Source of session start attempt ids; it starts at 0, so the first id handed out is 1.
     */
    val sessionStartCounter = AtomicLong()
    val _unreadConversationIds = MutableStateFlow<Set<String>>(emptySet())
    val unreadConversationIds: StateFlow<Set<String>> = _unreadConversationIds.asStateFlow()
    /**
     * With no replay and no buffer, emit suspends until every current subscriber has taken the
     * event, and an event emitted with no subscribers is dropped.
     */
    val _events = MutableSharedFlow<IntercomEvent>()
    /**
     * One buffered slot with DROP_OLDEST means emitting never suspends, and a burst of signals
     * reaches a slow collector as a single pending one.
     */
    val _signals = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val signals: SharedFlow<Unit> = _signals.asSharedFlow()
    val events: SharedFlow<IntercomEvent> = _events
    /**
     * Has no initializer; the init block below assigns it once the persisted config has been read.
     */
    val _appConfig: MutableStateFlow<AppConfig>

    init {
        // Restore the last persisted app config, falling back to defaults when nothing is stored or it can't be read
        val preferences = identityStore.currentPreferences()
        // A null preferences snapshot means nothing is stored yet, so defaults are used.
        val loadedConfig = if (preferences == null) {
            IdentityStore.defaultAppConfig()
        } else {
            try {
                // A missing primary color uses a fixed default, and a missing secondary color
                // copies the primary, so the darkened shade below then derives from the primary.
                val primaryColor = preferences[IdentityStore.PRIMARY_COLOR] ?: -15758352
                val secondaryColor = preferences[IdentityStore.SECONDARY_COLOR] ?: primaryColor
                // Gson returns null for a null JSON string, so a missing hub config gives null
                // modules without logging, while malformed JSON is logged and also becomes null
                // without discarding the rest of the config.
                val modules = runCatching {
                    IdentityStore.gson.fromJson(preferences[IdentityStore.HUB_CONFIG], ConfigModules::class.java)
                        ?.validated()
                }.getOrElse { error ->
                    IdentityStore.logger.e("Discarding invalid persisted hub config: ${error.message}")
                    null
                }
                // Unlike the hub config, a parse failure here is not caught locally; it reaches
                // the outer catch and the whole config falls back to defaults.
                val attachmentSettings = preferences[IdentityStore.ATTACHMENT_SETTINGS]
                    ?.let { IdentityStore.gson.fromJson(it, AttachmentSettings::class.java).sanitized() }
                    ?: AttachmentSettings.DEFAULT
                // The arguments are positional and must keep the constructor's order. NexusConfig
                // and ConversationStateSyncSettings are not restored from preferences and always
                // start from fresh defaults.
                AppConfig(
                    preferences[IdentityStore.APP_NAME] ?: "",
                    primaryColor,
                    secondaryColor,
                    ColorUtils.darkenColor(secondaryColor),
                    preferences[IdentityStore.PRIMARY_COLOR_RENDER_DARK_TEXT] ?: false,
                    preferences[IdentityStore.SECONDARY_COLOR_RENDER_DARK_TEXT] ?: false,
                    preferences[IdentityStore.INBOUND_MESSAGES] ?: false,
                    preferences[IdentityStore.RATE_LIMIT_COUNT] ?: 100,
                    preferences[IdentityStore.RATE_LIMIT_PERIOD] ?: 60000L,
                    preferences[IdentityStore.USER_UPDATE_CACHE_MAX_AGE] ?: 300000L,
                    preferences[IdentityStore.NEW_SESSION_THRESHOLD] ?: 20000L,
                    preferences[IdentityStore.SOFT_RESET_TIMEOUT] ?: 1000L,
                    preferences[IdentityStore.METRICS_ENABLED] ?: true,
                    preferences[IdentityStore.AUDIO_ENABLED] ?: true,
                    preferences[IdentityStore.LOCALE] ?: "",
                    preferences[IdentityStore.HELP_CENTER_LOCALE] ?: "",
                    preferences[IdentityStore.RECEIVED_FROM_SERVER] ?: false,
                    preferences[IdentityStore.BACKGROUND_REQUESTS_ENABLED] ?: true,
                    preferences[IdentityStore.HELP_CENTER_URL] ?: "",
                    preferences[IdentityStore.HELP_CENTER_URLS] ?: emptySet(),
                    preferences[IdentityStore.FEATURES] ?: emptySet(),
                    preferences[IdentityStore.LAUNCHER_LOGO_URL] ?: "",
                    preferences[IdentityStore.TEAM_GREETING] ?: "",
                    preferences[IdentityStore.IDENTITY_VERIFICATION_ENABLED] ?: false,
                    preferences[IdentityStore.ACCESS_TO_TEAMMATE_ENABLED] ?: true,
                    preferences[IdentityStore.HELP_CENTER_REQUIRE_SEARCH] ?: false,
                    preferences[IdentityStore.PREVENT_MULTIPLE_INBOUND_CONVERSATIONS_ENABLED] ?: false,
                    preferences[IdentityStore.HAS_OPEN_CONVERSATIONS] ?: false,
                    modules,
                    NexusConfig(),
                    attachmentSettings,
                    preferences[IdentityStore.ARTICLE_AUTO_REACTION_ENABLED] ?: true,
                    ConversationStateSyncSettings.DEFAULT,
                    preferences[IdentityStore.CRASH_REPORTING_ENABLED] ?: true
                )
            } catch (e: Exception) {
                // Any exception, such as a stored value of an unexpected type, discards every
                // persisted field, not only the one that failed.
                IdentityStore.logger.e("Failed to load AppConfig from DataStore, returning defaults: ${e.message}")
                IdentityStore.defaultAppConfig()
            }
        }
        _appConfig = MutableStateFlow(loadedConfig)
    }

    /**
     * This initializer runs after the init block because it is declared below it, and it takes its
     * own preferences snapshot.
     */
    val _persistedFlag = MutableStateFlow(identityStore.currentPreferences()?.get(IdentityStore.PERSISTED_FLAG) ?: false)
    val appConfig: StateFlow<AppConfig> = _appConfig.asStateFlow()
    val persistedFlag: StateFlow<Boolean> = _persistedFlag.asStateFlow()

    /**
     * The sort is stable and the incoming list comes first. For a shared id, the copy with the
     * later lastActionCreatedAt is kept, and on a tie the incoming copy is kept. For example, an
     * existing entry at 100 beats an incoming one at 90, but an incoming one at 100 replaces it.
     */
    fun addConversations(list: List<Conversation>) {
        // Newly added conversations are merged in; the first one per id after sorting wins
        _conversations.update { current ->
            (list + current)
                .sortedWith(compareByDescending<Conversation> { it.lastActionCreatedAt })
                .distinctBy { it.id }
        }
    }

    /**
     * Returns the claimed attempt id, or null when the claim mode does not allow a start. IF_IDLE
     * and IF_OWED need no attempt in flight, IF_OWED also needs an owed start, and NEW_VISIT
     * always claims. A successful claim clears the owed flag.
     */
    fun claimSessionStart(claim: SessionStartClaim): Long? {
        var claimedOwedStart = false
        var attemptId: Long?
        do {
            val current = _hostAppState.value
            var next = current
            // No session start attempt is in flight
            val idle = current.sessionStartAttemptId == null
            // Reset on every pass, so a retry that no longer qualifies returns null even if an
            // earlier pass had claimed.
            attemptId = null
            val shouldClaim = when (claim) {
                SessionStartClaim.IF_IDLE -> idle
                SessionStartClaim.NEW_VISIT -> true
                SessionStartClaim.IF_OWED -> idle && current.sessionStartOwed
            }
            if (shouldClaim) {
                // The id is taken before the compare-and-set, so a lost race uses up a number and
                // ids can skip.
                val id = sessionStartCounter.incrementAndGet()
                attemptId = id
                claimedOwedStart = current.sessionStartOwed && claim != SessionStartClaim.NEW_VISIT
                next = current.copy(sessionStartAttemptId = id, sessionStartOwed = false)
            }
        } while (!_hostAppState.compareAndSet(current, next))
        // Runs after the loop, so a start is recorded once per successful claim, not per retry.
        // Claiming an owed start does not record one. A NEW_VISIT over an owed flag does record,
        // because claimedOwedStart is false for that mode.
        if (attemptId != null && !claimedOwedStart) {
            identityStore.recordSessionStart()
        }
        return attemptId
    }

    /**
     * Both are cleared, because updateSurveyData will not replace a survey already in the overlay
     * until this resets it to NULL.
     */
    fun clearSurveyData() {
        _surveyData.update { SurveyData.NULL }
        _overlayState.update { it.copy(surveyData = SurveyData.NULL) }
    }

    /**
     * The collector gets the current config at once and then each distinct change, until
     * coroutineScope is cancelled.
     */
    fun configUpdates(coroutineScope: CoroutineScope, collector: FlowCollector<AppConfig>) {
        coroutineScope.launch {
            appConfig.collect(collector)
        }
    }

    /**
     * Launching keeps callers from suspending while subscribers receive the event.
     */
    fun emitEvent(event: IntercomEvent) {
        scope.launch {
            _events.emit(event)
        }
    }

    /**
     * The in-memory token takes precedence; the persisted one is read only when it is null.
     */
    fun getToken(): String? {
        val store = identityStore
        return store.token ?: store.currentPreferences()?.get(IdentityStore.TOKEN)
    }

    /**
     * Events are handled one at a time, so a slow onEvent holds up the emitting coroutines, since
     * the shared flow has no buffer.
     */
    fun listenToEvents(coroutineScope: CoroutineScope, onEvent: suspend (IntercomEvent) -> Unit) {
        coroutineScope.launch {
            events.collect { onEvent(it) }
        }
    }

    /**
     * An id that is not present leaves both values equal, so the state flows emit nothing new.
     */
    fun markConversationAsRead(conversationId: String) {
        _overlayState.update { state ->
            state.copy(conversations = state.conversations.filter { it.id != conversationId })
        }
        _unreadConversationIds.update {
            it.filter { id -> id != conversationId }.toSet()
        }
    }

    /**
     * Emits the current overlay state first, then each distinct change, for as long as
     * coroutineScope lives.
     */
    fun overlayStateUpdates(coroutineScope: CoroutineScope, collector: FlowCollector<OverlayState>) {
        coroutineScope.launch {
            overlayState.collect(collector)
        }
    }

    /**
     * Emits the current unread id set first, then each distinct change, for as long as
     * coroutineScope lives.
     */
    fun unreadConversationIdsUpdates(coroutineScope: CoroutineScope, collector: FlowCollector<Set<String>>) {
        coroutineScope.launch {
            unreadConversationIds.collect(collector)
        }
    }

    /**
     * An equal config is ignored entirely: it is not saved, not published and its theme is not
     * reapplied. A new config is saved before it is published.
     */
    fun updateAppConfig(newConfig: AppConfig) {
        if (newConfig != _appConfig.value) {
            identityStore.saveAppConfig(newConfig)
            _appConfig.value = newConfig
            val themeMode = newConfig.modules?.customization?.themeMode
            // With no theme mode in the config, the previous theme stays in effect.
            if (themeMode != null) {
                // Unknown theme names fall back to the light theme
                val mode = when (themeMode.lowercase()) {
                    "light" -> ThemeMode.LIGHT
                    "dark" -> ThemeMode.DARK
                    "system" -> ThemeMode.SYSTEM
                    else -> ThemeMode.LIGHT
                }
                // The theme state flow is set from ThemeSettings so that both hold the same mode.
                ThemeSettings.themeMode = mode
                ThemeState.themeModeState.value = ThemeSettings.themeMode
            }
        }
    }

    /**
     * A different carousel can replace the one shown only after the overlay's carousel is reset to
     * NULL.
     */
    fun updateCarousel(carousel: Carousel) {
        // An already shown carousel is kept
        _overlayState.update { state ->
            state.copy(carousel = if (state.carousel == Carousel.NULL) carousel else state.carousel)
        }
    }

    /**
     * Config.NULL is ignored, so the current config stays in place.
     */
    fun updateConfig(config: Config) {
        if (config == Config.NULL) {
            return
        }
        val currentPrimaryColor = _appConfig.value.primaryColor
        val primaryColor = config.primaryColor
        // A missing primary color keeps the current one.
        val parsedPrimaryColor = if (primaryColor == null) currentPrimaryColor else ColorUtils.parseColor(primaryColor)
        val secondaryColor = config.secondaryColor
        // A missing secondary color falls back to the current primary, not the newly parsed one.
        // For example, current primary A and an incoming primary B with no secondary give
        // secondary A.
        val parsedSecondaryColor = if (secondaryColor != null) ColorUtils.parseColor(secondaryColor) else currentPrimaryColor
        // The received-from-server flag is always set to true here, and a missing crash reporting
        // config counts as enabled.
        updateAppConfig(
            AppConfig(
                config.name,
                parsedPrimaryColor,
                parsedSecondaryColor,
                ColorUtils.darkenColor(parsedSecondaryColor),
                config.isPrimaryColorRenderDarkText,
                config.isSecondaryColorRenderDarkText,
                config.isInboundMessages,
                config.rateLimitCount,
                config.rateLimitPeriod,
                config.userUpdateCacheMaxAge,
                config.newSessionThreshold,
                config.softResetTimeout,
                config.isMetricsEnabled,
                config.isAudioEnabled,
                config.locale,
                config.helpCenterLocale,
                true,
                config.isBackgroundRequestsEnabled,
                config.helpCenterUrl,
                config.helpCenterUrls,
                config.features,
                config.launcherLogoUrl,
                config.teamGreeting,
                config.identityVerificationEnabled,
                config.accessToTeammateEnabled,
                config.helpCenterRequireSearch,
                config.preventMultipleInboundConversationsEnabled,
                config.hasOpenConversations,
                config.modules,
                config.realTimeConfig,
                config.attachmentSettings.sanitized(),
                config.isArticleAutoReactionEnabled,
                config.conversationStateSyncSettings,
                config.crashReportingConfig?.enabled ?: true
            )
        )
    }

    /**
     * _surveyData is always replaced, but the overlay keeps an existing survey, so the two can
     * differ until clearSurveyData runs.
     */
    fun updateSurveyData(data: SurveyData) {
        _surveyData.update { data }
        // An already shown survey is kept in the overlay
        _overlayState.update { state ->
            state.copy(surveyData = if (state.surveyData == SurveyData.NULL) data else state.surveyData)
        }
    }
}
