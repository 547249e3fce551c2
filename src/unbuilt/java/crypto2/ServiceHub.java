/*
 * Bundles several unrelated helpers that share three untyped fields, primary, secondary and
 * tertiary, whose meaning depends on which constructor filled them: an AES-CMAC key with its two
 * subkeys, three job queues, a BackendInfo builder, a per-thread value store, a subtitle-caching
 * track output and a camera output-size corrector. Each method casts the fields to the types its
 * own mode expects, so calling a method on an instance built for another mode fails with a cast or
 * null error. The byte-array constructor must run before compute, initForType(13) before the queue
 * methods, and initForType(7) before the per-thread getter and setter.
 */
package crypto2;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Size;
import android.util.SparseArray;

import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;

import app.crash.EditProfileViewModel;

import app.support.ObjectUtils;

import extractor.SignalSet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

import app.media.AutoMirroredIcons;

import messaging.FetchMessagesBlock;

import jobs.JobHandle;
import jobs.ViewModelEvent;

public final class ServiceHub implements mac.MacFunction, extractor.ExtractorsFactory, events.EventSink {

    /**
     * Untyped slots that each mode reinterprets; the constructors and initForType decide what each
     * slot holds.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public ServiceHub(Object delegate, Object delegate2, Object delegate3) {
        this.primary = delegate;
        this.secondary = delegate2;
        this.tertiary = delegate3;
    }

    /**
     * Chooses the field layout from the code. 3 gives three WeakHashMaps. 7 gives an
     * AtomicReference holding ComposableLambdas.initialValue, plus a plain lock object in
     * secondary. 13 gives three SignalSet queues. Any other value gives three long[10] arrays. For
     * 7, tertiary stays null until setValueForThread runs on the sentinel thread.
     */
    private void initForType(int size) {
        switch (size) {
            case 3:
                this.primary = new WeakHashMap<>();
                this.secondary = new WeakHashMap<>();
                this.tertiary = new WeakHashMap<>();
                break;
            case 7:
                this.primary = new java.util.concurrent.atomic.AtomicReference(threading.ComposableLambdas.initialValue);
                this.secondary = new Object();
                break;
            case 13:
                this.primary = new SignalSet(4);
                this.secondary = new SignalSet(4);
                this.tertiary = new SignalSet(4);
                break;
            default:
                long[] arr = new long[10];
                long[] arr2 = new long[10];
                long[] arr3 = new long[10];
                this.primary = arr;
                this.secondary = arr2;
                this.tertiary = arr3;
                break;
        }
    }

    /**
     * Leaves all fields null so the instance can act as a builder. setBackendName fills primary,
     * but the fields are public, so secondary and tertiary must be assigned directly before build
     * is called.
     */
    public ServiceHub() {
    }

    public ServiceHub(int i) {
        initForType(i);
    }

    /**
     * Stores the AES key in primary and derives the two CMAC subkeys from a single AES encryption
     * of sixteen zero bytes. That result goes through gfDouble once for secondary and twice for
     * tertiary. Any exception, checked cipher errors included, leaves through rethrow unwrapped.
     */
    public ServiceHub(byte[] input) {
        try {
            // Rejects an unsupported key length before any key spec or cipher is created.
            KeySizeValidator.checkLength(input.length);
            SecretKeySpec keySpec = new SecretKeySpec(input, "AES");
            this.primary = keySpec;
            // Subkeys are derived only when isNotEnabled(1) returns true. Otherwise the FIPS-mode
            // rejection below runs, and secondary and tertiary are never set.
            if (ObjectUtils.isNotEnabled(1)) {
                Cipher aesCipher = (Cipher) CryptoProvider.primaryFactory.implementation.lookup("AES/ECB/NoPadding");
                // Mode 1 is Cipher.ENCRYPT_MODE; CMAC only ever encrypts.
                aesCipher.init(1, keySpec);
                byte[] bytes = aesCipher.doFinal(new byte[16]);
                byte[] shift = AutoMirroredIcons.gfDouble(bytes);
                this.secondary = shift;
                byte[] shift2 = AutoMirroredIcons.gfDouble(shift);
                this.tertiary = shift2;
                return;
            }
            errors.UnknownFieldThrower.reject("Can not use AES-CMAC in FIPS-mode.");
            throw null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Computes an AES-CMAC tag over in with the key and subkeys set by the byte-array constructor,
     * and returns its first m bytes. The final block is masked with one of the two subkeys. The
     * earlier blocks are chained CBC-style from a zero block.
     */
    @Override
    public byte[] compute(int m, byte[] in){
        try {
            if (m > 16) {
                throw new java.security.InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes");
            }
            if (ObjectUtils.isNotEnabled(1)) {
                Cipher impl = (Cipher) CryptoProvider.primaryFactory.implementation.lookup("AES/ECB/NoPadding");
                impl.init(1, (SecretKeySpec) this.primary);
                // The block count rounds up, and an empty input is raised to one block. Example:
                // 20 bytes gives ceil(1.25) = 2 blocks, and 0 bytes gives 0, then 1.
                int numOfBlocks = (int) Math.ceil((double) in.length / 16.0d);
                int numOfBlocks2 = Math.max(1, numOfBlocks);
                byte[] xorInNBlock;
                // A complete final block is XORed with secondary. Example: with 32 bytes, bytes
                // 16..31 are masked and nothing is padded.
                if (numOfBlocks2 * 16 == in.length) {
                    xorInNBlock = SessionViewModel.xorSlice(in, ((numOfBlocks2 - 1) * 16), 0, (byte[]) this.secondary, 16);
                } else {
                    // A partial or empty final block is copied out and padded below. Example: with
                    // 20 bytes, bytes 16..19 are taken.
                    byte[] nBlock = Arrays.copyOfRange(in, (numOfBlocks2 - 1) * 16, in.length);
                    if (nBlock.length < 16) {
                        byte[] paddedBlock = Arrays.copyOf(nBlock, 16);
                        // Byte.MIN_VALUE is the 0x80 marker byte, placed right after the data,
                        // with zeros filling the rest. Example: 4 data bytes put 0x80 at index 4.
                        // An empty input gives a block of 0x80 followed by zeros.
                        paddedBlock[nBlock.length] = Byte.MIN_VALUE;
                        // The padded block is masked with tertiary, not secondary, which keeps
                        // padded and unpadded inputs distinct.
                        xorInNBlock = SessionViewModel.xorBlocks(paddedBlock, (byte[]) this.tertiary);
                    } else {
                        logging.Logger2.warn("x must be smaller than a block.");
                        return null;
                    }
                }
                byte[] xorInProcessedBlock = new byte[16];
                // Chains every block except the last. Each block is XORed into the running value
                // and then encrypted. For 20 bytes this runs once, over bytes 0..15.
                for (int i = 0; i < numOfBlocks2 - 1; i++) {
                    xorInProcessedBlock = impl.doFinal(SessionViewModel.xorSlice(xorInProcessedBlock, 0, i * 16, in, 16));
                }
                // Values of m above 16 were rejected earlier. m = 16 keeps the whole tag, smaller
                // values truncate it, and a negative m makes copyOf throw.
                return Arrays.copyOf(impl.doFinal(SessionViewModel.xorBlocks(xorInNBlock, xorInProcessedBlock)), m);
            }
            errors.UnknownFieldThrower.reject("Can not use AES-CMAC in FIPS-mode.");
            return null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Places a job into queues by the ordinal of routeState. Ordinal 0 adds it to primary and
     * tertiary. Ordinal 1 adds it to secondary and tertiary. The fields must hold SignalSets, as
     * set by initForType(13).
     */
    public void routeByState(JobHandle jobHandle, jobs.RouteState routeState){
        Object queue = this.primary;
        Object queue2 = this.secondary;
        Object queue3 = this.tertiary;
        switch (routeState.ordinal()) {
            case 0:
                ((SignalSet) queue).add(jobHandle);
                ((SignalSet) queue3).add(jobHandle);
                return;
            case 1:
                ((SignalSet) queue2).add(jobHandle);
                ((SignalSet) queue3).add(jobHandle);
                return;
            case 2:
                // Ordinals 2 and 3 use only the shared tertiary queue when the job has a handler.
                // Otherwise they use the queue of ordinal 0 or ordinal 1 respectively.
                if (jobHandle.handler != null) {
                    ((SignalSet) queue3).add(jobHandle);
                    return;
                } else {
                    ((SignalSet) queue).add(jobHandle);
                    return;
                }
            case 3:
                if (jobHandle.handler != null) {
                    ((SignalSet) queue3).add(jobHandle);
                    return;
                } else {
                    ((SignalSet) queue2).add(jobHandle);
                    return;
                }
            default:
                // Any other ordinal adds the job nowhere and calls a_2.d() instead.
                me.pushy.sdk.lib.jackson.databind.introspect.a_2.d();
                return;
        }
    }

    /**
     * Requires primary (backendName) and tertiary (priority) to be non-null; secondary may stay
     * null. Each missing name is appended to a message. Example: with both missing, the log reads
     * "Missing required properties: backendName priority" and null is returned instead of
     * throwing.
     */
    public backend.BackendInfo build() {
        String str = "";
        if (((String) this.primary) == null) {
            str = str.concat(" backendName");
        }
        if (((transport.Priority) this.tertiary) == null) {
            str = str.concat(" priority");
        }
        if (str.isEmpty()) {
            return new backend.BackendInfo((String) this.primary, (byte[]) this.secondary, (transport.Priority) this.tertiary);
        }
        logging.Logger2.error("Missing required properties:".concat(str));
        return null;
    }

    /**
     * Returns true only when the job sits in the primary or secondary queue and also has a
     * non-null handler. A job found only in tertiary, or one with no handler, gives false.
     */
    public boolean isIdle(JobHandle jobHandle){
        boolean z = jobHandle.handler == null;
        if (!((ViewModelEvent) ((SignalSet) this.primary).events).contains(jobHandle)) {
            if (!((ViewModelEvent) ((SignalSet) this.secondary).events).contains(jobHandle)) {
                return false;
            }
        }
        return !z;
    }

    /**
     * True when any of the three queues holds at least one event, and false only when all three
     * are empty.
     */
    public boolean hasEntries(){
        boolean isEmpty = ((ViewModelEvent) ((SignalSet) this.primary).events).isEmpty();
        boolean isEmpty2 = ((ViewModelEvent) ((SignalSet) this.tertiary).events).isEmpty();
        boolean isEmpty3 = ((ViewModelEvent) ((SignalSet) this.secondary).events).isEmpty();
        if (isEmpty && isEmpty2) {
            return !isEmpty3;
        } else {
            return true;
        }
    }

    /**
     * Builds a StreamEncoder over the stream from primary, secondary and tertiary. It then looks
     * up the encoder registered in primary for the Message class. With no such entry it throws
     * EncodingException and writes nothing to the stream.
     */
    public void encodeTo(messages.Message message, ByteArrayOutputStream stream) throws IOException {
        streams.StreamEncoder context = new streams.StreamEncoder(stream, (HashMap) this.primary, (HashMap) this.secondary, (encoders.ObjectEncoder) this.tertiary);
        encoders.Encoder encoder = (encoders.ObjectEncoder) ((HashMap) this.primary).get(messages.Message.class);
        if (encoder != null) {
            encoder.encode(message, context);
            return;
        }
        throw new encoders.EncodingException("No encoder for " + messages.Message.class);
    }

    /**
     * Compares the state value with tertiary by identity, not equals. On a match, completion
     * depends on the linked instance in secondary, checked recursively down the chain. A null link
     * on that path gives false. Any non-matching value gives true at once.
     */
    public boolean isComplete(){
        if (((State) this.primary).getValue() == this.tertiary) {
            ServiceHub innerUseCase = (ServiceHub) this.secondary;
            if (innerUseCase == null || !innerUseCase.isComplete()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Forwards every track type except 3 straight to the wrapped output. For type 3, each id gets
     * one CachingTrackOutput, built on the first request and kept in the SparseArray. Later
     * requests with that id return the same wrapper and do not call the wrapped track again.
     */
    @Override // extractor.ExtractorsFactory
    public extractor.TrackOutput track(int id, int type) {
        SparseArray<subtitles.CachingTrackOutput> map = (SparseArray) this.tertiary;
        extractor.ExtractorsFactory forwardingExtractorOutput = (extractor.ExtractorsFactory) this.primary;
        if (type != 3) {
            return forwardingExtractorOutput.track(id, type);
        }
        subtitles.CachingTrackOutput orDefault = map.get(id);
        if (orDefault != null) {
            return orDefault;
        }
        subtitles.CachingTrackOutput cachingTrackOutput = new subtitles.CachingTrackOutput(forwardingExtractorOutput.track(id, type), (subtitles.SubtitleParserFactory) this.secondary);
        map.put(id, cachingTrackOutput);
        return cachingTrackOutput;
    }

    @Override // extractor.ExtractorsFactory
    public void flush() {
        ((extractor.ExtractorsFactory) this.primary).flush();
    }

    @Override
    public void onEvent(extractor.Event signal) {
        ((extractor.ExtractorsFactory) this.primary).onEvent(signal);
    }

    /**
     * Reads the value for the calling thread. The sentinel thread id reads tertiary directly. Any
     * other id searches the current ThreadValues snapshot without locking. A thread that never
     * stored a value gets null.
     */
    public java.lang.Object getValueForThread(){
        long currentThreadId = threading.ComposableLambdas.getCurrentThreadId();
        if (currentThreadId == threading.SentinelKey.key) {
            return this.tertiary;
        }
        threading.ThreadValues withValue = (threading.ThreadValues) ((java.util.concurrent.atomic.AtomicReference) this.primary).get();
        int indexOf = withValue.indexOf(currentThreadId);
        if (indexOf >= 0) {
            return withValue.values[indexOf];
        }
        return null;
    }

    /**
     * Returns the output sizes for a format after device-specific corrections, caching corrected
     * arrays per format in the tertiary HashMap. Raw sizes come from the StreamConfigurationMap
     * wrapped in primary. The CameraHost in secondary supplies the quirk and the camera id.
     */
    public Size[] getOutputSizes2(int format) {
        HashMap hashMap = (HashMap) this.tertiary;
        if (hashMap.containsKey(format)) {
            if (hashMap.get(format) == null) {
                return null;
            }
            // Returns a clone, so callers cannot change the cached array.
            return (Size[]) ((Size[]) hashMap.get(format)).clone();
        }
        Size[] originalSizes = ((StreamConfigurationMap) ((ObjectWrapper) this.primary).delegate).getOutputSizes(format);
        if (originalSizes != null) {
            if (originalSizes.length != 0) {
                camera.CameraHost cameraHost = (camera.CameraHost) this.secondary;
                cameraHost.getClass();
                List arrayList = new ArrayList(Arrays.asList(originalSizes));
                // On one specific device brand and model, when the extra-size quirk is present,
                // format 34 gains 1440x1080 and 960x720. Every other case adds an empty array,
                // which changes nothing.
                if (((ExtraSupportedOutputSizeQuirk) cameraHost.quirk) != null) {
                    Size[] extraSizes = format == 34 && "motorola".equalsIgnoreCase(Build.BRAND) && "moto e5 play".equalsIgnoreCase(Build.MODEL) ? new Size[]{new Size(1440, 1080), new Size(960, 720)} : new Size[0];
                    if (extraSizes.length > 0) {
                        arrayList.addAll(Arrays.asList(extraSizes));
                    }
                }

                EditProfileViewModel oldCameraMode = (EditProfileViewModel) cameraHost.profile;
                oldCameraMode.getClass();
                List arrayList2;
                // Exclusions apply only when the registry holds ExcludedSupportedSizesQuirk.
                // Without it, an empty list leaves the sizes as they are.
                if (((ExcludedSupportedSizesQuirk) quirks.QuirkRegistry.instance.find(ExcludedSupportedSizesQuirk.class)) == null) {
                    arrayList2 = new ArrayList();
                } else {
                    arrayList2 = getExcludedSizes(oldCameraMode.cameraId, format);
                }
                if (!arrayList2.isEmpty()) {
                    arrayList.removeAll(arrayList2);
                }
                // An empty result is only logged. It is still cached and returned as an empty
                // array.
                if (arrayList.isEmpty()) {
                    util.ResultHelper.log("OutputSizesCorrector", "Sizes array becomes empty after excluding problematic output sizes.");
                }
                Size[] output2 = (Size[]) arrayList.toArray(new Size[0]);
                hashMap.put(format, output2);
                return (Size[]) output2.clone();
            }
            // A null or empty raw result is logged and returned as is, without caching, so the
            // next call queries the map again.
            util.ResultHelper.log("StreamConfigurationMapCompat", "Retrieved output sizes array is null or empty for format " + format);
            return originalSizes;
        }
        util.ResultHelper.log("StreamConfigurationMapCompat", "Retrieved output sizes array is null or empty for format " + format);
        return originalSizes;
    }

    // Output sizes known to be broken on specific devices, by camera id and image format.
    private static List<Size> getExcludedSizes(String cameraId, int format) {
        // Checks devices in order, and the first match returns its list. A matching device whose
        // camera id or format does not apply returns an empty list, so later checks never run.
        String brand = Build.BRAND;
        if ("OnePlus".equalsIgnoreCase(brand) && "OnePlus6".equalsIgnoreCase(Build.DEVICE)) {
            List<Size> sizes = new ArrayList<>();
            if (cameraId.equals("0") && format == 256) {
                sizes.add(new Size(4160, 3120));
                sizes.add(new Size(4000, 3000));
            }
            return sizes;
        }
        if ("OnePlus".equalsIgnoreCase(brand) && "OnePlus6T".equalsIgnoreCase(Build.DEVICE)) {
            List<Size> sizes = new ArrayList<>();
            if (cameraId.equals("0") && format == 256) {
                sizes.add(new Size(4160, 3120));
                sizes.add(new Size(4000, 3000));
            }
            return sizes;
        }
        if ("HUAWEI".equalsIgnoreCase(brand) && "HWANE".equalsIgnoreCase(Build.DEVICE)) {
            List<Size> sizes = new ArrayList<>();
            if (cameraId.equals("0") && (format == 34 || format == 35)) {
                sizes.add(new Size(720, 720));
                sizes.add(new Size(400, 400));
            }
            return sizes;
        }
        // c() is tested before b(), so a device for which both return true gets the c() lists.
        if (ExcludedSupportedSizesQuirk.c()) {
            List<Size> sizes = new ArrayList<>();
            if (cameraId.equals("0")) {
                if (format == 34) {
                    sizes.add(new Size(4128, 3096));
                    sizes.add(new Size(4128, 2322));
                    sizes.add(new Size(3088, 3088));
                    sizes.add(new Size(3264, 2448));
                    sizes.add(new Size(3264, 1836));
                    sizes.add(new Size(2048, 1536));
                    sizes.add(new Size(2048, 1152));
                    sizes.add(new Size(1920, 1080));
                } else if (format == 35) {
                    sizes.add(new Size(4128, 2322));
                    sizes.add(new Size(3088, 3088));
                    sizes.add(new Size(3264, 2448));
                    sizes.add(new Size(3264, 1836));
                    sizes.add(new Size(2048, 1536));
                    sizes.add(new Size(2048, 1152));
                    sizes.add(new Size(1920, 1080));
                }
            } else if (cameraId.equals("1") && (format == 34 || format == 35)) {
                sizes.add(new Size(3264, 2448));
                sizes.add(new Size(3264, 1836));
                sizes.add(new Size(2448, 2448));
                sizes.add(new Size(1920, 1920));
                sizes.add(new Size(2048, 1536));
                sizes.add(new Size(2048, 1152));
                sizes.add(new Size(1920, 1080));
            }
            return sizes;
        }
        if (ExcludedSupportedSizesQuirk.b()) {
            List<Size> sizes = new ArrayList<>();
            if (cameraId.equals("0")) {
                if (format == 34) {
                    sizes.add(new Size(4128, 3096));
                    sizes.add(new Size(4128, 2322));
                    sizes.add(new Size(3088, 3088));
                    sizes.add(new Size(3264, 2448));
                    sizes.add(new Size(3264, 1836));
                    sizes.add(new Size(2048, 1536));
                    sizes.add(new Size(2048, 1152));
                    sizes.add(new Size(1920, 1080));
                } else if (format == 35) {
                    sizes.add(new Size(2048, 1536));
                    sizes.add(new Size(2048, 1152));
                    sizes.add(new Size(1920, 1080));
                }
            } else if (cameraId.equals("1") && (format == 34 || format == 35)) {
                sizes.add(new Size(2576, 1932));
                sizes.add(new Size(2560, 1440));
                sizes.add(new Size(1920, 1920));
                sizes.add(new Size(2048, 1536));
                sizes.add(new Size(2048, 1152));
                sizes.add(new Size(1920, 1080));
            }
            return sizes;
        }
        if ("REDMI".equalsIgnoreCase(brand) && "joyeuse".equalsIgnoreCase(Build.DEVICE)) {
            List<Size> sizes = new ArrayList<>();
            if (cameraId.equals("0") && format == 256) {
                sizes.add(new Size(9280, 6944));
            }
            return sizes;
        }
        // A device that matches none of the checks is logged and gets an immutable empty list.
        util.ResultHelper.log("ExcludedSupportedSizesQuirk", "Cannot retrieve list of supported sizes to exclude on this device.");
        return Collections.emptyList();
    }

    /**
     * Stores a value for the calling thread. The sentinel thread id writes tertiary without
     * locking. Other threads take the lock in secondary, so concurrent writers cannot lose each
     * other's entries, while readers never lock.
     */
    public void setValueForThread(Object value) {
        long currentThreadId = threading.ComposableLambdas.getCurrentThreadId();
        if (currentThreadId == threading.SentinelKey.key) {
            this.tertiary = value;
            return;
        }
        synchronized (this.secondary) {
            threading.ThreadValues withValue = (threading.ThreadValues) ((java.util.concurrent.atomic.AtomicReference) this.primary).get();

            // A thread that already has a slot overwrites it in place. A new thread gets a
            // snapshot built by withValue, which is then set into the AtomicReference.
            int indexOf = withValue.indexOf(currentThreadId);
            if (indexOf >= 0) {
                withValue.values[indexOf] = value;
                return;
            }
            ((java.util.concurrent.atomic.AtomicReference) this.primary).set(withValue.withValue(currentThreadId, value));
        }
    }

    /**
     * A null name goes to Preconditions.fail, and primary is left as it was.
     */
    public void setBackendName(String backendName) {
        if (backendName != null) {
            this.primary = backendName;
        } else {
            checks.Preconditions.fail("Null backendName");
        }
    }

    /**
     * Removes the tertiary callback from the list stored under the key in secondary. A missing
     * list is skipped.
     */
    public void removeListener() {
        FetchMessagesBlock block = (FetchMessagesBlock) this.primary;
        String key = (String) this.secondary;
        List list = (List) block.get(key);
        if (list != null) {
            list.remove((Function0) this.tertiary);
        }
        // The list is put back only when callbacks remain, so a list emptied here is not written
        // back.
        if (list != null && !list.isEmpty()) {
            block.put(key, list);
        }
    }

    /**
     * Links an entry to its parent instance and caches the entry's payload in tertiary.
     */
    public ServiceHub(records.Entry entry, ServiceHub parent) {
        this.primary = entry;
        this.secondary = parent;
        this.tertiary = entry.payload;
    }

    /**
     * Starts with an empty SparseArray that track fills lazily, one wrapper per id.
     */
    public ServiceHub(extractor.ExtractorsFactory forwardingExtractorOutput, subtitles.SubtitleParserFactory parserFactory) {
        this.primary = forwardingExtractorOutput;
        this.secondary = parserFactory;
        this.tertiary = new SparseArray<>();
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased and never checked at runtime, so the original
        // throwable propagates. The RuntimeException return type lets callers write "throw
        // rethrow(th)", so the compiler sees the branch end.
        throw (T) thrown;
    }
}
