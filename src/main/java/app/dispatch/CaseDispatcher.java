/*
 * Acts as one callback object for many unrelated library interfaces, with the int type code fixed
 * at construction choosing the branch inside each interface method. The same code means different
 * things in different methods: code 10 builds a sessions component in create, restores a CueGroup
 * in fromBundle and JSON-encodes a crash report in apply. A code that a method does not list falls
 * through to that method's default branch, and several methods ignore the code entirely. The
 * parseJson branches read JsonReader input into crash-report parts, and the thread branch hands
 * code 8 to ReportJson.parseArray for its frames.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.inmobi.media.x0_2;

import container.ComponentContainer;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest;
import io.bidmachine.Executable;
import io.bidmachine.f_2;
import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.common.TrackSelectionOverride;
import io.bidmachine.media3.common.TrackSelectionParameters;
import io.bidmachine.media3.common.Tracks;
import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.common.text.Cue;
import io.bidmachine.media3.common.text.CueGroup;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.common.util.TimestampAdjuster;
import io.bidmachine.media3.datasource.DataSpec;
import io.bidmachine.media3.datasource.cache.CacheKeyFactory;
import io.bidmachine.media3.exoplayer.ExoPlaybackException;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.drm.DrmSessionManager;
import io.bidmachine.media3.exoplayer.hls.HlsExtractorFactory;
import io.bidmachine.media3.exoplayer.hls.HlsMediaChunkExtractor;
import io.bidmachine.media3.exoplayer.hls.MediaParserHlsMediaChunkExtractor;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecInfo;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil;
import io.bidmachine.media3.exoplayer.mediacodec.v_2;
import io.bidmachine.media3.exoplayer.offline.DownloadHelper;
import io.bidmachine.media3.exoplayer.source.MediaParserExtractorAdapter;
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaExtractor;
import io.bidmachine.media3.exoplayer.source.SampleQueue;
import io.bidmachine.media3.exoplayer.source.TrackGroupArray;
import io.bidmachine.media3.exoplayer.source.a1;
import io.bidmachine.media3.exoplayer.source.chunk.BundledChunkExtractor;
import io.bidmachine.media3.exoplayer.source.chunk.ChunkExtractor;
import io.bidmachine.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import io.bidmachine.media3.exoplayer.source.r0_2;
import io.bidmachine.media3.exoplayer.trackselection.TrackSelector;
import io.bidmachine.media3.exoplayer.z_2;
import io.bidmachine.media3.extractor.ExtractorInput;
import io.bidmachine.media3.extractor.TrackOutput;
import io.bidmachine.utils.lazy.LazyValue;

import util.JsonWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import config.CacheConfig;

import component.Callbackable;
import component.ComponentKey;
import com.google.firebase.components.Lazy;

import executor.UiExecutor;

import codec.TaskHelper;
import codec.ProtoCodec;
import codec.ProtoBuilder;

import message.ProtoMessage;

import settings.LocalSettings;
import settings.SettingsEntry;
import settings.SessionsSettings;

import report.CrashlyticsReport;
import report.CrashFile;
import report.RolloutAssignment;

import session.SessionData;
import session.SessionEvent;

import transform.Resultable;

// One callback object for many interfaces; the type code given at construction picks what each call does.
public final class CaseDispatcher implements Resultable, Continuation, SuccessContinuation, OnSuccessListener, LazyValue, Executable, Bundleable.Creator, CacheKeyFactory, ListenerSet.Event, ListenerSet.IterationFinishedEvent, Consumer, DrmSessionManager.DrmSessionReference, HlsExtractorFactory, v_2, TrackSelector.InvalidationListener, ProgressiveMediaExtractor.Factory, ChunkExtractor.Factory, Callbackable {
    /**
     * Set once and never changed, so an instance keeps the same behavior for every call; each
     * method reads it independently, which is why one value can be valid for several interfaces at
     * once.
     */
    public final int type;

    /**
     * Any int is accepted here without checking; an unknown code only shows up later as the
     * default branch of whichever method is called.
     */
    public CaseDispatcher(int type) {
        this.type = type;
    }

    /**
     * The task argument is never read: code 11 yields boxed 403 and every other code yields boxed
     * -1.
     */
    @Override
    public Object then(Task task) {
        switch (this.type) {
            case 11:
                {
                    Object instance = TaskHelper.INSTANCE;
                    return Integer.valueOf(403);
                }
            default:
                {
                    Object instance = TaskHelper.INSTANCE;
                    return Integer.valueOf(-1);
                }
        }
    }

    /**
     * Both branches cast the result, to SessionData for code 14 and to SessionEvent otherwise, so
     * a result of another class throws ClassCastException; either way the returned task is already
     * complete with a null result.
     */
    @Override
    public Task then(Object result) {
        switch (this.type) {
            case 14:
                {
                    SessionData sessionData = (SessionData) result;
                    return Tasks.forResult(null);
                }
            default:
                {
                    SessionEvent sessionEvent = (SessionEvent) result;
                    return Tasks.forResult(null);
                }
        }
    }

    /**
     * The type code is not consulted here; the cast means any result that is not an AppSetIdInfo
     * throws ClassCastException before delegation.
     */
    @Override
    public void onSuccess(Object result) {
        x0_2.a((AppSetIdInfo) result);
    }

    /**
     * Code 21 scores a codec with MediaCodecUtil.a and every other code uses MediaCodecUtil.b; the
     * argument must be a MediaCodecInfo or the cast throws.
     */
    @Override
    public int getScore(Object codecInfo) {
        switch (this.type) {
            case 21:
                return MediaCodecUtil.a((MediaCodecInfo) codecInfo);
            default:
                return MediaCodecUtil.b((MediaCodecInfo) codecInfo);
        }
    }

    /**
     * Ignores the type code and returns a new adapter bound to the given player id on each call.
     */
    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return new MediaParserExtractorAdapter(playerId);
    }

    /**
     * Code 28 selects BundledChunkExtractor.a and any other code selects
     * MediaParserChunkExtractor.a, with all six arguments passed through unchanged.
     */
    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format format, boolean enabled, List closedCaptionFormats, TrackOutput trackOutput, PlayerId playerId) {
        switch (this.type) {
            case 28:
                return BundledChunkExtractor.a(primaryTrackType, format, enabled, closedCaptionFormats, trackOutput, playerId);
            default:
                return MediaParserChunkExtractor.a(primaryTrackType, format, enabled, closedCaptionFormats, trackOutput, playerId);
        }
    }

    /**
     * Delegates to the interface's static helper regardless of the type code.
     */
    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.a(dataSpec);
    }

    /**
     * Ignores the type code and forwards all seven arguments unchanged.
     */
    @Override
    public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) {
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        DownloadHelper.a();
    }

    @Override
    public void release() {
        DrmSessionManager.DrmSessionReference.b();
    }

    /**
     * Codes 0 to 14 each pick one component factory and any other code falls to
     * FirebaseSessionsRegistrar.f; codes 1 to 4 never read the container and return shared
     * executors instead.
     */
    @Override
    public Object create(ComponentContainer container) {
        switch (this.type) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                // Codes 1, 2 and 3 each read a different static Lazy in ExecutorsRegistrar and
                // cast the result to ScheduledExecutorService, so every call with the same code
                // gets the value held by that one Lazy.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 4:
                Lazy executors = ExecutorsRegistrar.a;
                // Returns the same UI executor singleton on every call, independent of the
                // container.
                return UiExecutor.INSTANCE;
            case 5:
                return TransportRegistrar.b(container);
            case 6:
                return TransportRegistrar.c(container);
            case 7:
                return TransportRegistrar.a(container);
            case 8:
                return FirebaseInstallationsRegistrar.a(container);
            case 9:
                // Every component registered under the SettingsEntry key is gathered into one set
                // and handed to the new SessionsSettings.
                Set components = container.allOf(ComponentKey.of(SettingsEntry.class));
                // Lazily created shared settings, guarded by double-checked locking
                LocalSettings sessionsSettings = LocalSettings.instance;
                if (sessionsSettings == null) {
                    // The second read inside the lock is needed because another thread may have
                    // created the instance between the first null check and acquiring the lock;
                    // without it two LocalSettings objects could be made and one overwritten.
                    synchronized (LocalSettings.class) {
                        sessionsSettings = LocalSettings.instance;
                        if (sessionsSettings == null) {
                            sessionsSettings = new LocalSettings(0);
                            LocalSettings.instance = sessionsSettings;
                        }
                    }
                }
                // Each call builds a new SessionsSettings, but all of them share the single
                // LocalSettings held in the static field.
                return new SessionsSettings(components, sessionsSettings);
            case 10:
                return FirebaseSessionsRegistrar.d(container);
            case 11:
                return FirebaseSessionsRegistrar.a(container);
            case 12:
                return FirebaseSessionsRegistrar.e(container);
            case 13:
                return FirebaseSessionsRegistrar.b(container);
            case 14:
                return FirebaseSessionsRegistrar.c(container);
            default:
                return FirebaseSessionsRegistrar.f(container);
        }
    }

    /**
     * Code 10 JSON-encodes a CrashlyticsReport and returns its UTF-8 bytes; any other code treats
     * the input as a ProtoMessage and serializes it through ProtoCodec.WRITER into a byte array.
     */
    @Override
    public Object apply(Object report) {
        switch (this.type) {
            case 10:
                // Calling getClass here throws NullPointerException if CacheConfig.INSTANCE is
                // null, before any encoding starts.
                CacheConfig.INSTANCE.getClass();
                return ReportJson.ENCODER.encode((CrashlyticsReport) report).getBytes(Charset.forName("UTF-8"));
            default:
                ProtoMessage message = (ProtoMessage) report;
                // getClass on a null report throws NullPointerException, so a null input fails
                // before a stream is created.
                message.getClass();
                JsonWriter writer = ProtoCodec.WRITER;
                writer.getClass();
                // If encode throws IOException the exception is dropped and whatever bytes reached
                // the stream are returned, which can be an empty array.
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                try {
                    writer.encode(message, outputStream);
                } catch (IOException unused) {
                }
                return outputStream.toByteArray();
        }
    }

    /**
     * Codes 16, 17 and 18 fire the removed, loaded and restored DRM key events on an
     * EventDispatcher; code 25 casts to r0_2 for SampleQueue.a, and every other code passes the
     * raw object to a1.a.
     */
    @Override
    public void accept(Object eventDispatcher) {
        switch (this.type) {
            case 16:
                ((DrmSessionEventListener.EventDispatcher) eventDispatcher).drmKeysRemoved();
                return;
            case 17:
                ((DrmSessionEventListener.EventDispatcher) eventDispatcher).drmKeysLoaded();
                return;
            case 18:
                ((DrmSessionEventListener.EventDispatcher) eventDispatcher).drmKeysRestored();
                return;
            case 25:
                SampleQueue.a((r0_2) eventDispatcher);
                return;
            default:
                a1.a(eventDispatcher);
                return;
        }
    }

    /**
     * Code 13 passes the listener to z_2.c and every other code reports a first rendered frame;
     * both branches require a Player.Listener or the cast throws.
     */
    @Override
    public void invoke(Object analyticsListener) {
        switch (this.type) {
            case 13:
                z_2.c((Player.Listener) analyticsListener);
                return;
            default:
                ((Player.Listener) analyticsListener).onRenderedFirstFrame();
                return;
        }
    }

    /**
     * Ignores the type code; the listener must be an AnalyticsListener, and the flags are passed
     * through unchanged.
     */
    @Override
    public void invoke(Object analyticsListener, FlagSet flags) {
        DefaultAnalyticsCollector.W((AnalyticsListener) analyticsListener, flags);
    }

    /**
     * Codes 0 to 10 and 12 each select one restore function; code 11 is not listed, so code 11 and
     * any unknown code both restore a TrackGroupArray.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.type) {
            case 0:
                return Timeline.a(bundle);
            case 1:
                return Timeline.Period.a(bundle);
            case 2:
                return Timeline.Window.a(bundle);
            case 3:
                return TrackGroup.a(bundle);
            case 4:
                return TrackSelectionOverride.a(bundle);
            case 5:
                return TrackSelectionParameters.fromBundle(bundle);
            case 6:
                return Tracks.a(bundle);
            case 7:
                return Tracks.Group.a(bundle);
            case 8:
                return VideoSize.a(bundle);
            case 9:
                return Cue.a(bundle);
            case 10:
                return CueGroup.a(bundle);
            case 12:
                return ExoPlaybackException.a(bundle);
            default:
                return TrackGroupArray.a(bundle);
        }
    }

    /**
     * Codes 18, 19 and 20 choose one of three AdRequest factory calls, and every other code
     * returns f_2.a().
     */
    @Override
    public Object get() {
        switch (this.type) {
            case 18:
                return AdRequest.a();
            case 19:
                return AdRequest.d();
            case 20:
                return AdRequest.e();
            default:
                return f_2.a();
        }
    }

    /**
     * Codes 22 to 28 each fire one ad process event; any other code, such as 21, fires
     * processClicked.
     */
    @Override
    public void execute(Object adProcessCallback) {
        switch (this.type) {
            case 22:
                ((AdProcessCallback) adProcessCallback).processShown();
                return;
            case 23:
                ((AdProcessCallback) adProcessCallback).processFinished();
                return;
            case 24:
                ((AdProcessCallback) adProcessCallback).processClosed();
                return;
            case 25:
                ((AdProcessCallback) adProcessCallback).processDestroy();
                return;
            case 26:
                ((AdProcessCallback) adProcessCallback).processExpired();
                return;
            case 27:
                ((AdProcessCallback) adProcessCallback).processLoadSuccess();
                return;
            case 28:
                ((AdProcessCallback) adProcessCallback).processFillAd();
                return;
            default:
                ((AdProcessCallback) adProcessCallback).processClicked();
                return;
        }
    }

    /**
     * Branches 0, 1, 5, 6 and 7 read exactly one JSON object, skip keys they do not know, and let
     * a repeated key overwrite the earlier value; codes 2 and 3 read an entry, 4 a record, and 8
     * plus every unlisted code a frame.
     */
    public Object parseJson(JsonReader reading) throws IOException {
        switch (this.type) {
            case 0:
                // Both filename and contents are required here; after the object closes, any
                // absent field makes this branch throw instead of returning a CrashFile.
                reading.beginObject();
                byte[] contents = null;
                String filename = null;
                while (reading.hasNext()) {
                    String nextName = reading.nextName();
                    nextName.getClass();
                    if (!nextName.equals("filename")) {
                        if (nextName.equals("contents")) {
                            // Malformed base64 throws IllegalArgumentException out of this
                            // method.
                            contents = Base64.decode(reading.nextString(), Base64.NO_WRAP);
                            if (contents == null) {
                                throw new NullPointerException("Null contents");
                            }
                        } else {
                            reading.skipValue();
                        }
                    } else {
                        filename = reading.nextString();
                        if (filename == null) {
                            throw new NullPointerException("Null filename");
                        }
                    }
                }
                reading.endObject();
                // Each missing name is appended with a leading space, so an object with neither
                // field gives the message "Missing required properties: filename contents", and
                // one with only a filename gives "Missing required properties: contents".
                String missing = "";
                if (filename == null) {
                    missing = " filename";
                }
                if (contents == null) {
                    missing = missing.concat(" contents");
                }
                if (missing.isEmpty()) {
                    return new CrashFile(filename, contents);
                } else {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
            case 1:
                // The builder fields map as key from parameterKey, extra from templateVersion,
                // detail from rolloutVariant and value from parameterValue; this branch enforces
                // no required keys itself, leaving that to buildParameter.
                ProtoBuilder builder2 = new ProtoBuilder(15);
                reading.beginObject();
                while (reading.hasNext()) {
                    String nextName = reading.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        case "parameterKey":
                            String parameterKey = reading.nextString();
                            if (parameterKey == null) {
                                throw new NullPointerException("Null parameterKey");
                            }
                            builder2.key = parameterKey;
                            break;
                        case "templateVersion":
                            // nextLong throws if the templateVersion value cannot be read as a
                            // long, ending the parse.
                            builder2.extra = reading.nextLong();
                            break;
                        case "rolloutVariant":
                            // The nested rolloutVariant object is consumed in place, so the outer
                            // loop resumes at the next key once it closes.
                            reading.beginObject();
                            String rolloutId = null;
                            String variantId = null;
                            while (reading.hasNext()) {
                                String variantName = reading.nextName();
                                variantName.getClass();
                                if (!variantName.equals("variantId")) {
                                    if (variantName.equals("rolloutId")) {
                                        rolloutId = reading.nextString();
                                        if (rolloutId == null) {
                                            throw new NullPointerException("Null rolloutId");
                                        }
                                    } else {
                                        reading.skipValue();
                                    }
                                } else {
                                    variantId = reading.nextString();
                                    if (variantId == null) {
                                        throw new NullPointerException("Null variantId");
                                    }
                                }
                            }
                            reading.endObject();
                            String missingIds;
                            // rolloutId is checked before variantId, so the message order is fixed
                            // whatever the key order: an object holding only rolloutId throws
                            // "Missing required properties: variantId", and an empty one lists
                            // both.
                            if (rolloutId == null) {
                                missingIds = " rolloutId";
                            } else {
                                missingIds = "";
                            }
                            if (variantId == null) {
                                missingIds = missingIds.concat(" variantId");
                            }
                            if (!missingIds.isEmpty()) {
                                throw new IllegalStateException("Missing required properties:".concat(missingIds));
                            }
                            // Reached only after both checks pass, so the assignment always gets
                            // two non-null ids.
                            builder2.detail = new RolloutAssignment(rolloutId, variantId);
                            break;
                        case "parameterValue":
                            String parameterValue = reading.nextString();
                            if (parameterValue == null) {
                                throw new NullPointerException("Null parameterValue");
                            }
                            builder2.value = parameterValue;
                            break;
                        default:
                            reading.skipValue();
                            break;
                    }
                }
                reading.endObject();
                return builder2.buildParameter();
            case 2:
                return ReportJson.parseEntry(reading);
            case 3:
                return ReportJson.parseEntry(reading);
            case 4:
                return ReportJson.parseRecord(reading);
            case 5:
                // A JsonWriter is used here as a field holder: libraryName goes to detail, arch to
                // name and buildId to value before buildMapping builds the result.
                JsonWriter jsonWriter = new JsonWriter(14);
                reading.beginObject();
                while (reading.hasNext()) {
                    String nextName = reading.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        case "libraryName":
                            String libraryName = reading.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            jsonWriter.detail = libraryName;
                            break;
                        case "arch":
                            String arch = reading.nextString();
                            if (arch == null) {
                                throw new NullPointerException("Null arch");
                            }
                            jsonWriter.name = arch;
                            break;
                        case "buildId":
                            String buildId = reading.nextString();
                            if (buildId == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            jsonWriter.value = buildId;
                            break;
                        default:
                            reading.skipValue();
                            break;
                    }
                }
                reading.endObject();
                return jsonWriter.buildMapping();
            case 6:
                // The thread holder stores frames in value, name in name and importance in detail;
                // importance is read with nextInt, so a value outside the int range throws.
                JsonWriter jsonWriter2 = new JsonWriter(16);
                reading.beginObject();
                while (reading.hasNext()) {
                    String nextName = reading.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        case "frames":
                            // Each element is read by a dispatcher of type 8
                            List frames = ReportJson.parseArray(reading, new CaseDispatcher(8));
                            if (frames == null) {
                                throw new NullPointerException("Null frames");
                            }
                            jsonWriter2.value = frames;
                            break;
                        case "name":
                            String name = reading.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            jsonWriter2.name = name;
                            break;
                        case "importance":
                            jsonWriter2.detail = reading.nextInt();
                            break;
                        default:
                            reading.skipValue();
                            break;
                    }
                }
                reading.endObject();
                return jsonWriter2.buildThread();
            case 7:
                // The module builder stores name in key, size in value, the decoded uuid in extra
                // and baseAddress in detail; size and baseAddress must be readable as longs.
                ProtoBuilder builder = new ProtoBuilder(14);
                reading.beginObject();
                while (reading.hasNext()) {
                    String nextName = reading.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        case "name":
                            String name = reading.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            builder.key = name;
                            break;
                        case "size":
                            builder.value = reading.nextLong();
                            break;
                        case "uuid":
                            // The decoded bytes become a string through CrashlyticsReport.CHARSET.
                            // Malformed base64 throws IllegalArgumentException.
                            byte[] uuidBytes = Base64.decode(reading.nextString(), Base64.NO_WRAP);
                            builder.extra = new String(uuidBytes, CrashlyticsReport.CHARSET);
                            break;
                        case "baseAddress":
                            builder.detail = reading.nextLong();
                            break;
                        default:
                            reading.skipValue();
                            break;
                    }
                }
                reading.endObject();
                return builder.buildModule();
            case 8:
                // Code 8 reads one frame, which is the code the thread branch passes along for
                // each element of its frames array.
                return ReportJson.parseFrame(reading);
            default:
                // Every unlisted code also reads a frame, the same parser as code 8.
                return ReportJson.parseFrame(reading);
        }
    }
}
