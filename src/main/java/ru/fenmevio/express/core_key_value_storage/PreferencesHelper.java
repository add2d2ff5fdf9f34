/*
 * Wraps one private SharedPreferences file, opened in the constructor, with generic typed
 * accessors plus a getter and setter per named key. Each getter supplies its own default for a
 * missing key, so on a fresh install or after a clear callers get that default, often null, 0, -1
 * or false. The two bulk operations differ in scope: clear removes everything outside
 * KEYS_KEPT_ON_CLEAR and, unless asked otherwise, PIN_CODE_KEYS, while clearPropertiesOnDBClean
 * removes only SYNC_MARKER_KEYS. Each bulk operation collects its removals in one editor and
 * writes them with a single commit. Keys not listed in any of the three sets survive
 * clearPropertiesOnDBClean but not clear.
 */
package ru.fenmevio.express.core_key_value_storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import ru.fenmevio.express.core_base.legacy.data.model.pin_code.AutoBlockStatus;
import ru.fenmevio.express.core_base.legacy.data.model.system.MigrationStatus;
import ru.fenmevio.express.core_key_value_storage.model.CallHistoryBounds;

/**
 * The app's plain (not encrypted) settings, kept in one SharedPreferences file. Secrets such as
 * tokens, keys and the PIN itself live in EncryptedKeyValueStorage instead.
 * <p>
 * Written in Java so that Kotlin callers can use either the property form
 * ({@code prefHelper.alertAction = ...}) or the accessor form ({@code prefHelper.getAlertAction()}).
 * Plain writes use apply(); the *Blocking writes and the commit flag use commit(), which is on
 * disk when the call returns.
 */
public class PreferencesHelper {

    /**
     * Appended to the package name to form the file name, e.g. package a.b gives a.b_preferences,
     * which is also the name PreferenceManager uses for its default preferences file.
     */
    private static final String PREFS_NAME_SUFFIX = "_preferences";

    /**
     * Not kept by clear(), so getPrefsVersion reads -1 again after a clear.
     */
    private static final String KEY_PREFS_VERSION = "prefs_version";
    /**
     * Removed by clear(), which turns debug mode off, since isDebugMode defaults to false.
     */
    private static final String KEY_DEBUG_MODE = "debug_mode";
    /**
     * This key and the next are in KEYS_KEPT_ON_CLEAR, so a clear() leaves the chosen theme and
     * theme mode in place.
     */
    private static final String KEY_THEME = "theme";
    private static final String KEY_THEME_MODE = "theme_mode";
    /**
     * Kept by clear() as well, so getNotificationsChannelsVersion keeps its value instead of
     * dropping back to 0.
     */
    private static final String KEY_NOTIFICATIONS_CHANNELS_VERSION = "notifications_channels_version";
    /**
     * Removed by clear(); getFrequentlyUsedEmojis then returns an empty string.
     */
    private static final String KEY_FREQUENTLY_USED_EMOJIS = "frequently_used_emojis";
    private static final String KEY_AUTO_DOWNLOADING_ENABLED = "auto_downloading_enabled";
    /**
     * Only read in this class, with false for a missing value.
     */
    private static final String KEY_FILE_SERVICE_V3 = "file_service_v3";
    private static final String KEY_VOEX_BITRATE = "voex_bitrate";
    private static final String KEY_TRAFFIC_COUNT = "traffic_count";

    // Read by Migration81To82 only, which moves them to the settings table and removes them.
    private static final String KEY_PHONEBOOK_NAME_ENABLED = "phonebook_name_enabled";
    /**
     * Like the other keys of this group, not in SYNC_MARKER_KEYS, so clearPropertiesOnDBClean
     * leaves it while clear() removes it.
     */
    private static final String KEY_NOTIFICATION_ENABLE_TIME = "notification_enable_time";
    private static final String KEY_NOTIFICATION_RECEIVED_SOUND = "notification_received_sound";
    private static final String KEY_NOTIFICATION_SEND_SOUND = "notification_send_sound";
    private static final String KEY_NOTIFICATION_PREVIEW = "notification_preview";

    private static final String KEY_ALERT_ACTION = "alert_action";
    private static final String KEY_VERSION_MUST_UPDATE_TO = "version_must_update_to";
    /**
     * Not a key: the value getAlertAction returns when KEY_ALERT_ACTION is missing, for example
     * right after clear().
     */
    private static final String ALERT_ACTION_NONE = "alert_action_none";

    /**
     * The three migration keys are in KEYS_KEPT_ON_CLEAR, so both clear(false) and clear(true)
     * keep them.
     */
    private static final String KEY_LAST_DB_VERSION = "last_db_version";
    private static final String KEY_LAST_MIGRATION_VERSION = "last_migration_version";
    private static final String KEY_LAST_MIGRATION_STATUS = "last_migration_status";

    /**
     * In PIN_CODE_KEYS: kept by clear(false), removed by clear(true), untouched by
     * clearPropertiesOnDBClean.
     */
    private static final String KEY_PIN_CODE_ATTEMPTS = "pin_code_attempts";
    private static final String KEY_PIN_CODE_AUTO_BLOCK_STATUS = "pin_code_auto_block_status";
    private static final String KEY_PIN_CODE_BIOMETRIC_ENABLED = "pin_code_biometric_enabled";

    /**
     * Neither cache key is kept by clear(); afterwards the counter reads 0 and the expiry -1.
     */
    private static final String KEY_USER_CACHE_TIME_COUNTER = "user_cache_time_counter";
    private static final String KEY_USER_CACHE_TIME_EXPIRES = "user_cache_time_expires";

    // Written by UserStateManager under the same names.
    private static final String KEY_USER_RTS_URL = "rts_url";
    /**
     * Both server keys are removed by clear(), after which getCts and getRts return null.
     */
    private static final String KEY_USER_CTS_URL = "user_cts_url";

    // The device meta last sent to the servers, compared by AppMetaInteractor.
    private static final String KEY_USER_META_CHANGED = "user_meta_changed";
    /**
     * The meta keys are removed by clear() but not by clearPropertiesOnDBClean.
     */
    private static final String KEY_APPLICATION_VERSION = "application_version";
    private static final String KEY_PLATFORM_VERSION = "platform_version";
    private static final String KEY_USER_DEVICE = "user_device";
    private static final String KEY_USER_DEVICE_SOFTWARE = "user_device_software";
    private static final String KEY_USER_LOCALE = "user_locale";
    private static final String KEY_USER_META_TIMEZONE = "user_meta_timezone";
    private static final String KEY_USER_META_PERMISSIONS_STORAGE = "user_meta_permissions_storage";
    private static final String KEY_USER_META_PERMISSIONS_CONTACTS = "user_meta_permissions_contacts";
    private static final String KEY_USER_META_PERMISSIONS_NOTIFICATIONS = "user_meta_permissions_notifications";
    private static final String KEY_USER_META_PERMISSIONS_MICROPHONE = "user_meta_permissions_microphone";

    // Sync markers: the server returns only what changed since the value sent.
    private static final String KEY_SETTINGS_GENERATED_AT = "settings_generated_at";
    /**
     * RTS and CTS chat lists each keep their own marker under a separate key.
     */
    private static final String KEY_RTS_CHAT_LIST_GENERATED_AT = "rts_chat_list_generated_at";
    private static final String KEY_CTS_CHAT_LIST_GENERATED_AT = "cts_chat_list_generated_at";
    private static final String KEY_THREAD_LIST_GENERATED_AT = "thread_list_generated_at";
    private static final String KEY_RTS_EVENTS_CHANGES_GENERATED_AT = "rts_events_changes_generated_at";
    private static final String KEY_CTS_EVENTS_CHANGES_GENERATED_AT = "cts_events_changes_generated_at";
    private static final String KEY_LAST_RECEIVED_EVENT_DATETIME_ISO = "last_received_event_datetime_iso";
    private static final String KEY_OPEN_CHATS_LIST_GENERATED_AT = "open_chats_list_generated_at";
    private static final String KEY_CORPORATE_DIRECTORY_GENERATED_AT = "corporate_directory_generated_at";
    private static final String KEY_CONFERENCE_LIST_GENERATED_AT = "conference_list_generated_at";
    /**
     * The four call history bounds are longs and are read and written together as one
     * CallHistoryBounds.
     */
    private static final String KEY_CALL_HISTORY_LATEST_CALL = "call_history_latest_call";
    private static final String KEY_CALL_HISTORY_OLDEST_CALL = "call_history_oldest_call";
    private static final String KEY_CALL_HISTORY_LATEST_MISSED_CALL = "call_history_latest_missed_call";
    private static final String KEY_CALL_HISTORY_OLDEST_MISSED_CALL = "call_history_oldest_missed_call";

    // Phonebook sync state. The BotX version key is shared with UserStateManager.
    private static final String KEY_PHONEBOOK_CONTACTS_GENERATED_AT = "phonebook_contacts_generated_at";
    private static final String KEY_CTS_CONTACTS_GENERATED_AT = "cts_contacts_generated_at";
    private static final String KEY_PHONEBOOK_SYNCED_AT = "phonebook_synced_at";
    private static final String KEY_PHONEBOOK_SYNC_STAGE = "phonebook_sync_stage";
    /**
     * A boolean, unlike the neighbouring string and int markers, but removed with them by
     * clearPropertiesOnDBClean.
     */
    private static final String KEY_PHONEBOOK_FULL_SYNC = "phonebook_full_sync";
    private static final String KEY_CTS_PHONEBOOK_VERSION = "phonebook_cts_version";
    private static final String KEY_CTS_SMART_APPS_PHONEBOOK_VERSION = "phonebook_smart_apps_cts_version";
    private static final String KEY_CTS_BOTX_PHONEBOOK_VERSION = "phonebook_botx_cts_version";

    /**
     * Kept by clear(): device-level choices and the migration bookkeeping, which MigrationInteractor
     * writes before it clears and reads after.
     */
    private static final Set<String> KEYS_KEPT_ON_CLEAR = new HashSet<>(Arrays.asList(
            KEY_THEME,
            KEY_THEME_MODE,
            KEY_NOTIFICATIONS_CHANNELS_VERSION,
            KEY_LAST_DB_VERSION,
            KEY_LAST_MIGRATION_VERSION,
            KEY_LAST_MIGRATION_STATUS
    ));

    /**
     * Kept by clear() unless removePin is true.
     */
    private static final Set<String> PIN_CODE_KEYS = new HashSet<>(Arrays.asList(
            KEY_PIN_CODE_ATTEMPTS,
            KEY_PIN_CODE_AUTO_BLOCK_STATUS,
            KEY_PIN_CODE_BIOMETRIC_ENABLED
    ));

    /**
     * Removed by clearPropertiesOnDBClean(): once the database file is gone, everything has to be
     * fetched from the start again.
     */
    private static final String[] SYNC_MARKER_KEYS = {
            KEY_SETTINGS_GENERATED_AT,
            KEY_RTS_CHAT_LIST_GENERATED_AT,
            KEY_CTS_CHAT_LIST_GENERATED_AT,
            KEY_THREAD_LIST_GENERATED_AT,
            KEY_RTS_EVENTS_CHANGES_GENERATED_AT,
            KEY_CTS_EVENTS_CHANGES_GENERATED_AT,
            KEY_LAST_RECEIVED_EVENT_DATETIME_ISO,
            KEY_OPEN_CHATS_LIST_GENERATED_AT,
            KEY_CORPORATE_DIRECTORY_GENERATED_AT,
            KEY_CONFERENCE_LIST_GENERATED_AT,
            KEY_CALL_HISTORY_LATEST_CALL,
            KEY_CALL_HISTORY_OLDEST_CALL,
            KEY_CALL_HISTORY_LATEST_MISSED_CALL,
            KEY_CALL_HISTORY_OLDEST_MISSED_CALL,
            KEY_PHONEBOOK_CONTACTS_GENERATED_AT,
            KEY_CTS_CONTACTS_GENERATED_AT,
            KEY_PHONEBOOK_SYNCED_AT,
            KEY_PHONEBOOK_SYNC_STAGE,
            KEY_PHONEBOOK_FULL_SYNC,
            KEY_CTS_PHONEBOOK_VERSION,
            KEY_CTS_SMART_APPS_PHONEBOOK_VERSION,
            KEY_CTS_BOTX_PHONEBOOK_VERSION
    };

    /**
     * SharedPreferences keeps the file's contents in memory, so every getter reads that copy and
     * sees an apply() write at once, before it reaches disk.
     */
    private final SharedPreferences preferences;

    /**
     * MODE_PRIVATE limits the file to this app. getSharedPreferences hands back one shared
     * instance per file name within a process, so every helper built for the same package sees the
     * same values and listeners.
     */
    public PreferencesHelper(Context context) {
        preferences = context.getSharedPreferences(
                context.getPackageName() + PREFS_NAME_SUFFIX,
                Context.MODE_PRIVATE
        );
    }

    // region generic access

    public String getString(String key, String defValue) {
        // defValue is returned only when the key is missing; a value stored under the key with
        // another type makes getString throw ClassCastException.
        return preferences.getString(key, defValue);
    }

    /**
     * A null value removes the key.
     */
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        // As with getString, a value stored under this key with another type throws
        // ClassCastException instead of returning defValue.
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // Like every apply() write here, this returns before the disk write and reports no failure
        // to the caller.
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        // Delegates with commit false, so it writes with apply().
        putInt(key, value, false);
    }

    public void putInt(String key, int value, boolean commit) {
        SharedPreferences.Editor editor = preferences.edit().putInt(key, value);
        // commit() blocks until the file is written and returns whether it succeeded; that result
        // is dropped here, so callers cannot tell a failed write from a good one.
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public long getLong(String key, long defValue) {
        // Ints and longs are separate types in the file: a value stored with putInt cannot be read
        // back with getLong.
        return preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public Set<String> getStringSet(String key, Set<String> defValue) {
        // The returned set must not be modified, since SharedPreferences may hand back its own
        // cached instance.
        return preferences.getStringSet(key, defValue);
    }

    public void putStringSet(String key, Set<String> value) {
        preferences.edit().putStringSet(key, value).apply();
    }

    public void remove(String key) {
        // Delegates with commit false, so the removal reaches disk asynchronously.
        remove(key, false);
    }

    public void remove(String key, boolean commit) {
        SharedPreferences.Editor editor = preferences.edit().remove(key);
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /**
     * The preferences hold listeners weakly, so the caller must keep a reference to the listener.
     */
    public void registerPrefsKeyListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterPrefsKeyListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Same as clear(false): the PIN code settings stay.
     */
    public void clear() {
        clear(false);
    }

    /**
     * Removes every key except the theme, the notification channels version and the migration
     * bookkeeping, and, unless removePin is true, the PIN code settings. Written with commit().
     */
    public void clear(boolean removePin) {
        // One editor collects every removal so that the single commit() below writes them all
        // together.
        SharedPreferences.Editor editor = preferences.edit();
        // getAll() returns a snapshot, so marking keys for removal on the editor does not disturb
        // this loop.
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            String key = entry.getKey();
            // Example: with theme, debug_mode and pin_code_attempts stored, clear(false) removes
            // only debug_mode, while clear(true) removes debug_mode and pin_code_attempts; theme
            // stays in both cases.
            boolean kept = KEYS_KEPT_ON_CLEAR.contains(key) || (!removePin && PIN_CODE_KEYS.contains(key));
            if (!kept) {
                editor.remove(key);
            }
        }
        editor.commit();
    }

    /**
     * Drops the sync markers after the database file was deleted, so that the next syncs load
     * chats, events, phonebook and settings in full. Written with commit().
     */
    public void clearPropertiesOnDBClean() {
        // Keys in the list that are not stored are simply skipped; keys outside SYNC_MARKER_KEYS,
        // such as the PIN, theme and meta keys, stay untouched.
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : SYNC_MARKER_KEYS) {
            editor.remove(key);
        }
        editor.commit();
    }

    // endregion

    // region app

    /**
     * -1 when no version was ever written.
     */
    public int getPrefsVersion() {
        return preferences.getInt(KEY_PREFS_VERSION, -1);
    }

    public void setPrefsVersion(int version) {
        preferences.edit().putInt(KEY_PREFS_VERSION, version).apply();
    }

    public boolean isDebugMode() {
        // False when unset or after clear(), which removes this key.
        return preferences.getBoolean(KEY_DEBUG_MODE, false);
    }

    public void setDebugMode(boolean debugMode) {
        preferences.edit().putBoolean(KEY_DEBUG_MODE, debugMode).apply();
    }

    /**
     * An AppTheme name, or null before the first choice.
     */
    public String getTheme() {
        return preferences.getString(KEY_THEME, null);
    }

    public void setTheme(String theme) {
        preferences.edit().putString(KEY_THEME, theme).apply();
    }

    /**
     * A ThemeMode name, or null before the first choice.
     */
    public String getThemeMode() {
        return preferences.getString(KEY_THEME_MODE, null);
    }

    public void setThemeMode(String themeMode) {
        preferences.edit().putString(KEY_THEME_MODE, themeMode).apply();
    }

    /**
     * 0 on a fresh install, when no channel set was created yet.
     */
    public int getNotificationsChannelsVersion() {
        return preferences.getInt(KEY_NOTIFICATIONS_CHANNELS_VERSION, 0);
    }

    public void setNotificationsChannelsVersion(int version) {
        preferences.edit().putInt(KEY_NOTIFICATIONS_CHANNELS_VERSION, version).apply();
    }

    /**
     * Emoji unicodes joined with ",", most used first; "" when none.
     */
    public String getFrequentlyUsedEmojis() {
        return preferences.getString(KEY_FREQUENTLY_USED_EMOJIS, "");
    }

    public void setFrequentlyUsedEmojis(String emojis) {
        preferences.edit().putString(KEY_FREQUENTLY_USED_EMOJIS, emojis).apply();
    }

    /**
     * On by default: small attachments are downloaded as they arrive.
     */
    public boolean getAutoDownloadingEnabled() {
        return preferences.getBoolean(KEY_AUTO_DOWNLOADING_ENABLED, true);
    }

    public void setAutoDownloadingEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_AUTO_DOWNLOADING_ENABLED, enabled).apply();
    }

    public boolean isFileServiceV3() {
        // There is no setter in this class; the value read is false unless true was stored under
        // file_service_v3.
        return preferences.getBoolean(KEY_FILE_SERVICE_V3, false);
    }

    /**
     * Audio start bitrate for calls in bits per second; 0 means not chosen.
     */
    public int getVoexBitrate() {
        return preferences.getInt(KEY_VOEX_BITRATE, 0);
    }

    public void setVoexBitrate(int bitrate) {
        preferences.edit().putInt(KEY_VOEX_BITRATE, bitrate).apply();
    }

    /**
     * The debug traffic counters as JSON, or null before the first count.
     */
    public String getTrafficCount() {
        return preferences.getString(KEY_TRAFFIC_COUNT, null);
    }

    public void saveTrafficCount(String trafficCountJson) {
        preferences.edit().putString(KEY_TRAFFIC_COUNT, trafficCountJson).apply();
    }

    public boolean getPhonebookNameEnabled() {
        // This group has getters only; a missing key gives false here and true for the three
        // notification flags that follow.
        return preferences.getBoolean(KEY_PHONEBOOK_NAME_ENABLED, false);
    }

    /**
     * 0 when notifications were never switched back on.
     */
    public long getNotificationEnableTime() {
        return preferences.getLong(KEY_NOTIFICATION_ENABLE_TIME, 0L);
    }

    public boolean isNotificationReceivedSoundEnabled() {
        return preferences.getBoolean(KEY_NOTIFICATION_RECEIVED_SOUND, true);
    }

    public boolean isNotificationSendSoundEnabled() {
        return preferences.getBoolean(KEY_NOTIFICATION_SEND_SOUND, true);
    }

    public boolean isNotificationPreviewEnabled() {
        return preferences.getBoolean(KEY_NOTIFICATION_PREVIEW, true);
    }

    // endregion

    // region alerts

    /**
     * One of AlertInteractor's ALERT_ACTION_* values; "alert_action_none" when nothing is pending.
     */
    public String getAlertAction() {
        return preferences.getString(KEY_ALERT_ACTION, ALERT_ACTION_NONE);
    }

    public void setAlertAction(String alertAction) {
        preferences.edit().putString(KEY_ALERT_ACTION, alertAction).apply();
    }

    public String getVersionMustUpdateTo() {
        // null when no version is stored; clear() removes it.
        return preferences.getString(KEY_VERSION_MUST_UPDATE_TO, null);
    }

    public void setVersionMustUpdateTo(String version) {
        preferences.edit().putString(KEY_VERSION_MUST_UPDATE_TO, version).apply();
    }

    // endregion

    // region database migrations

    /**
     * -1 when no database version was recorded.
     */
    public int getLastDbVersion() {
        return preferences.getInt(KEY_LAST_DB_VERSION, -1);
    }

    public void setLastDbVersion(int version) {
        preferences.edit().putInt(KEY_LAST_DB_VERSION, version).apply();
    }

    /**
     * The end version of the last migration that succeeded, -1 when none ran.
     */
    public int getLastMigrationVersion() {
        return preferences.getInt(KEY_LAST_MIGRATION_VERSION, -1);
    }

    public void setLastMigrationVersion(int version) {
        preferences.edit().putInt(KEY_LAST_MIGRATION_VERSION, version).apply();
    }

    /**
     * COMPLETE when nothing failed, or when the stored name is unknown.
     */
    public MigrationStatus getLastMigrationStatus() {
        // A missing key and a name valueOf cannot match both end in COMPLETE; valueOf needs the
        // exact, case-sensitive constant name, and any other string lands in the catch.
        String name = preferences.getString(KEY_LAST_MIGRATION_STATUS, null);
        if (name == null) {
            return MigrationStatus.COMPLETE;
        }
        try {
            return MigrationStatus.valueOf(name);
        } catch (IllegalArgumentException e) {
            return MigrationStatus.COMPLETE;
        }
    }

    public void setLastMigrationStatus(MigrationStatus status) {
        // The enum is stored by name(), so renaming a MigrationStatus constant makes older stored
        // values read back as COMPLETE.
        preferences.edit().putString(KEY_LAST_MIGRATION_STATUS, status.name()).apply();
    }

    public void setLastMigrationStatusBlocking(MigrationStatus status) {
        // Differs from setLastMigrationStatus only in using commit(); readers in the same process
        // see the new status either way, since the in-memory copy changes at once.
        preferences.edit().putString(KEY_LAST_MIGRATION_STATUS, status.name()).commit();
    }

    // endregion

    // region PIN code

    public int getPinCodeAttempts() {
        // 0 when unset; kept by clear() unless removePin is true.
        return preferences.getInt(KEY_PIN_CODE_ATTEMPTS, 0);
    }

    public void setPinCodeAttempts(int attempts) {
        // The count is stored as given; this class neither increments nor resets it, apart from
        // clear(true) removing it.
        preferences.edit().putInt(KEY_PIN_CODE_ATTEMPTS, attempts).apply();
    }

    /**
     * OFF when nothing or an unknown id is stored.
     */
    public AutoBlockStatus getPinCodeAutoBlockStatus() {
        // Stored as the enum's int id, so changing an AutoBlockStatus id changes how old values
        // read back; a null from fromId is turned into OFF on the next line.
        AutoBlockStatus status = AutoBlockStatus.fromId(
                preferences.getInt(KEY_PIN_CODE_AUTO_BLOCK_STATUS, AutoBlockStatus.OFF.getId())
        );
        return status != null ? status : AutoBlockStatus.OFF;
    }

    public void savePinCodeAutoBlockStatus(AutoBlockStatus status) {
        preferences.edit().putInt(KEY_PIN_CODE_AUTO_BLOCK_STATUS, status.getId()).apply();
    }

    public boolean isPinCodeBiometricEnabled() {
        // False when unset; kept by clear() unless removePin is true.
        return preferences.getBoolean(KEY_PIN_CODE_BIOMETRIC_ENABLED, false);
    }

    public void setPinCodeBiometricEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_PIN_CODE_BIOMETRIC_ENABLED, enabled).apply();
    }

    // endregion

    // region message cache

    /**
     * When the message cache was last checked, in epoch milliseconds; 0 when never.
     */
    public long getUserCacheTimeCounter() {
        return preferences.getLong(KEY_USER_CACHE_TIME_COUNTER, 0L);
    }

    public void setUserCacheTimeCounter(long time) {
        preferences.edit().putLong(KEY_USER_CACHE_TIME_COUNTER, time).apply();
    }

    /**
     * How long messages are cached, in milliseconds; -1 until the server sends a value.
     */
    public long getUserCacheTimeExpires() {
        return preferences.getLong(KEY_USER_CACHE_TIME_EXPIRES, -1L);
    }

    public void setUserCacheTimeExpires(long time) {
        preferences.edit().putLong(KEY_USER_CACHE_TIME_EXPIRES, time).apply();
    }

    // endregion

    // region servers

    /**
     * The stored CTS URL, null when not connected to a corporate server.
     */
    public String getCts() {
        // No method of this class writes this key or the RTS key.
        return preferences.getString(KEY_USER_CTS_URL, null);
    }

    /**
     * The stored RTS URL, null before registration.
     */
    public String getRts() {
        return preferences.getString(KEY_USER_RTS_URL, null);
    }

    // endregion

    // region device meta

    public boolean getUserMetaChanged() {
        return preferences.getBoolean(KEY_USER_META_CHANGED, false);
    }

    public boolean isUserMetaChanged() {
        // Alias of getUserMetaChanged, with the same false default.
        return getUserMetaChanged();
    }

    public void setUserMetaChanged(boolean changed) {
        // Persists across restarts; clear() removes it, which then reads back as false.
        preferences.edit().putBoolean(KEY_USER_META_CHANGED, changed).apply();
    }

    /**
     * The version code last sent, 0 when never.
     */
    public int getApplicationVersion() {
        return preferences.getInt(KEY_APPLICATION_VERSION, 0);
    }

    public void setApplicationVersion(int version) {
        preferences.edit().putInt(KEY_APPLICATION_VERSION, version).apply();
    }

    public String getPlatformVersion() {
        // The meta strings in this region read null until a value is stored, and again after
        // clear().
        return preferences.getString(KEY_PLATFORM_VERSION, null);
    }

    public void setPlatformVersion(String version) {
        preferences.edit().putString(KEY_PLATFORM_VERSION, version).apply();
    }

    public String getUserDevice() {
        return preferences.getString(KEY_USER_DEVICE, null);
    }

    public void setUserDevice(String device) {
        preferences.edit().putString(KEY_USER_DEVICE, device).apply();
    }

    public String getUserDeviceSoftware() {
        return preferences.getString(KEY_USER_DEVICE_SOFTWARE, null);
    }

    public void setUserDeviceSoftware(String deviceSoftware) {
        preferences.edit().putString(KEY_USER_DEVICE_SOFTWARE, deviceSoftware).apply();
    }

    public String getUserLocale() {
        return preferences.getString(KEY_USER_LOCALE, null);
    }

    public void setUserLocale(String locale) {
        preferences.edit().putString(KEY_USER_LOCALE, locale).apply();
    }

    public String getUserMetaTimezone() {
        return preferences.getString(KEY_USER_META_TIMEZONE, null);
    }

    public void setUserMetaTimezone(String timezone) {
        preferences.edit().putString(KEY_USER_META_TIMEZONE, timezone).apply();
    }

    public boolean getUserMetaPermissionsStorage() {
        // The four permission flags read false when unset.
        return preferences.getBoolean(KEY_USER_META_PERMISSIONS_STORAGE, false);
    }

    public void setUserMetaPermissionsStorage(boolean granted) {
        preferences.edit().putBoolean(KEY_USER_META_PERMISSIONS_STORAGE, granted).apply();
    }

    public boolean getUserMetaPermissionsContacts() {
        return preferences.getBoolean(KEY_USER_META_PERMISSIONS_CONTACTS, false);
    }

    public void setUserMetaPermissionsContacts(boolean granted) {
        preferences.edit().putBoolean(KEY_USER_META_PERMISSIONS_CONTACTS, granted).apply();
    }

    public boolean getUserMetaPermissionsNotifications() {
        return preferences.getBoolean(KEY_USER_META_PERMISSIONS_NOTIFICATIONS, false);
    }

    public void setUserMetaPermissionsNotifications(boolean granted) {
        preferences.edit().putBoolean(KEY_USER_META_PERMISSIONS_NOTIFICATIONS, granted).apply();
    }

    public boolean getUserMetaPermissionsMicrophone() {
        return preferences.getBoolean(KEY_USER_META_PERMISSIONS_MICROPHONE, false);
    }

    public void setUserMetaPermissionsMicrophone(boolean granted) {
        preferences.edit().putBoolean(KEY_USER_META_PERMISSIONS_MICROPHONE, granted).apply();
    }

    // endregion

    // region sync markers: chats, events, settings

    public String getSettingsGeneratedAt() {
        // Every sync marker getter in this region returns null when its key is missing, which is
        // also the state clearPropertiesOnDBClean leaves behind.
        return preferences.getString(KEY_SETTINGS_GENERATED_AT, null);
    }

    public void setSettingsGeneratedAt(String generatedAt) {
        // Marker strings are stored as received, with no parsing or checks here.
        preferences.edit().putString(KEY_SETTINGS_GENERATED_AT, generatedAt).apply();
    }

    public String getRtsChatListGeneratedAt() {
        return preferences.getString(KEY_RTS_CHAT_LIST_GENERATED_AT, null);
    }

    public void saveRtsChatListGeneratedAt(String generatedAt) {
        preferences.edit().putString(KEY_RTS_CHAT_LIST_GENERATED_AT, generatedAt).apply();
    }

    public void saveRtsChatListGeneratedAtBlocking(String generatedAt) {
        // Writes the same key as saveRtsChatListGeneratedAt; only the write mode differs.
        preferences.edit().putString(KEY_RTS_CHAT_LIST_GENERATED_AT, generatedAt).commit();
    }

    public String getCtsChatListGeneratedAt() {
        return preferences.getString(KEY_CTS_CHAT_LIST_GENERATED_AT, null);
    }

    public void saveCtsChatListGeneratedAt(String generatedAt) {
        preferences.edit().putString(KEY_CTS_CHAT_LIST_GENERATED_AT, generatedAt).apply();
    }

    public void saveCtsChatListGeneratedAtBlocking(String generatedAt) {
        preferences.edit().putString(KEY_CTS_CHAT_LIST_GENERATED_AT, generatedAt).commit();
    }

    public String getThreadListGeneratedAt() {
        return preferences.getString(KEY_THREAD_LIST_GENERATED_AT, null);
    }

    public void saveThreadListGeneratedAt(String generatedAt) {
        preferences.edit().putString(KEY_THREAD_LIST_GENERATED_AT, generatedAt).apply();
    }

    public String getRtsEventsChangesGeneratedAt() {
        return preferences.getString(KEY_RTS_EVENTS_CHANGES_GENERATED_AT, null);
    }

    public void setRtsEventsChangesGeneratedAt(String generatedAt) {
        preferences.edit().putString(KEY_RTS_EVENTS_CHANGES_GENERATED_AT, generatedAt).apply();
    }

    public String getCtsEventsChangesGeneratedAt() {
        return preferences.getString(KEY_CTS_EVENTS_CHANGES_GENERATED_AT, null);
    }

    public void setCtsEventsChangesGeneratedAt(String generatedAt) {
        preferences.edit().putString(KEY_CTS_EVENTS_CHANGES_GENERATED_AT, generatedAt).apply();
    }

    /**
     * ISO date-time of the newest event seen, or null to load the chat list in full.
     */
    public String getLastReceivedEventDatetimeISO() {
        // No setter here; the key is removed by both clearPropertiesOnDBClean and clear().
        return preferences.getString(KEY_LAST_RECEIVED_EVENT_DATETIME_ISO, null);
    }

    public String getOpenChatsListGeneratedAt() {
        return preferences.getString(KEY_OPEN_CHATS_LIST_GENERATED_AT, null);
    }

    public void saveOpenChatsListGeneratedAt(String generatedAt) {
        preferences.edit().putString(KEY_OPEN_CHATS_LIST_GENERATED_AT, generatedAt).apply();
    }

    public String getCorporateDirectoryGeneratedAt() {
        return preferences.getString(KEY_CORPORATE_DIRECTORY_GENERATED_AT, null);
    }

    public void setCorporateDirectoryGeneratedAt(String generatedAt) {
        preferences.edit().putString(KEY_CORPORATE_DIRECTORY_GENERATED_AT, generatedAt).apply();
    }

    public String getConferenceListGeneratedAt() {
        return preferences.getString(KEY_CONFERENCE_LIST_GENERATED_AT, null);
    }

    public void saveConferenceListGeneratedAt(String generatedAt) {
        preferences.edit().putString(KEY_CONFERENCE_LIST_GENERATED_AT, generatedAt).apply();
    }

    /**
     * Epoch milliseconds of the loaded call history range; 0 stands for unknown.
     */
    public CallHistoryBounds getCallHistoryBounds() {
        // Each bound is read on its own, with 0 for a missing key, so a partly stored range comes
        // back with zeros in its gaps.
        return new CallHistoryBounds(
                preferences.getLong(KEY_CALL_HISTORY_LATEST_CALL, 0L),
                preferences.getLong(KEY_CALL_HISTORY_OLDEST_CALL, 0L),
                preferences.getLong(KEY_CALL_HISTORY_LATEST_MISSED_CALL, 0L),
                preferences.getLong(KEY_CALL_HISTORY_OLDEST_MISSED_CALL, 0L)
        );
    }

    public void putCallHistoryBounds(CallHistoryBounds bounds) {
        // All four bounds go through one editor and one apply(), so readers in the process never
        // see some of them updated and others not.
        preferences.edit()
                .putLong(KEY_CALL_HISTORY_LATEST_CALL, bounds.getLatestCall())
                .putLong(KEY_CALL_HISTORY_OLDEST_CALL, bounds.getOldestCall())
                .putLong(KEY_CALL_HISTORY_LATEST_MISSED_CALL, bounds.getLatestMissedCall())
                .putLong(KEY_CALL_HISTORY_OLDEST_MISSED_CALL, bounds.getOldestMissedCall())
                .apply();
    }

    // endregion

    // region sync markers: phonebook

    public String getPhonebookContactsGeneratedAt() {
        return preferences.getString(KEY_PHONEBOOK_CONTACTS_GENERATED_AT, null);
    }

    public void setPhonebookContactsGeneratedAt(String generatedAt) {
        preferences.edit().putString(KEY_PHONEBOOK_CONTACTS_GENERATED_AT, generatedAt).apply();
    }

    public String getCtsContactsGeneratedAt() {
        return preferences.getString(KEY_CTS_CONTACTS_GENERATED_AT, null);
    }

    public void setCtsContactsGeneratedAt(String generatedAt) {
        preferences.edit().putString(KEY_CTS_CONTACTS_GENERATED_AT, generatedAt).apply();
    }

    /**
     * Epoch milliseconds of the last full foreign phonebook sync, 0 when never.
     */
    public long getPhonebookSyncedAt() {
        return preferences.getLong(KEY_PHONEBOOK_SYNCED_AT, 0L);
    }

    public void setPhonebookSyncedAt(long time) {
        // Written with apply(); like the other phonebook markers it is dropped by
        // clearPropertiesOnDBClean.
        preferences.edit().putLong(KEY_PHONEBOOK_SYNCED_AT, time).apply();
    }

    public int getPhonebookSyncStage() {
        // 0 when unset or after clearPropertiesOnDBClean.
        return preferences.getInt(KEY_PHONEBOOK_SYNC_STAGE, 0);
    }

    public void setPhonebookSyncStage(int stage) {
        preferences.edit().putInt(KEY_PHONEBOOK_SYNC_STAGE, stage).apply();
    }

    public boolean getPhonebookFullSync() {
        return preferences.getBoolean(KEY_PHONEBOOK_FULL_SYNC, false);
    }

    public void setPhonebookFullSync(boolean fullSync) {
        preferences.edit().putBoolean(KEY_PHONEBOOK_FULL_SYNC, fullSync).apply();
    }

    /**
     * 0 asks the server for the whole CTS phonebook.
     */
    public int getCtsPhonebookVersion() {
        return preferences.getInt(KEY_CTS_PHONEBOOK_VERSION, 0);
    }

    public void setCtsPhonebookVersion(int version) {
        preferences.edit().putInt(KEY_CTS_PHONEBOOK_VERSION, version).apply();
    }

    public void saveCtsPhonebookVersion(int version) {
        // Same write as setCtsPhonebookVersion.
        setCtsPhonebookVersion(version);
    }

    public void resetCtsPhonebookVersion() {
        // Stores 0 rather than removing the key; getCtsPhonebookVersion reads 0 either way.
        setCtsPhonebookVersion(0);
    }

    public int getCtsSmartAppsPhonebookVersion() {
        // The smart apps and BotX versions default to 0 like the CTS phonebook version, and each
        // has its own key.
        return preferences.getInt(KEY_CTS_SMART_APPS_PHONEBOOK_VERSION, 0);
    }

    public void saveCtsSmartAppsPhonebookVersion(int version) {
        preferences.edit().putInt(KEY_CTS_SMART_APPS_PHONEBOOK_VERSION, version).apply();
    }

    public int getCtsBotxPhonebookVersion() {
        return preferences.getInt(KEY_CTS_BOTX_PHONEBOOK_VERSION, 0);
    }

    public void saveCtsBotxPhonebookVersion(int version) {
        // Written with apply(), and removed again by clearPropertiesOnDBClean.
        preferences.edit().putInt(KEY_CTS_BOTX_PHONEBOOK_VERSION, version).apply();
    }

    // endregion
}
