/*
 * Multipurpose wrapper around one final delegate, whose type is fixed by the constructor and cast
 * back by the methods that use it. The delegate can be a FlagSource, a long buffer, a client
 * request, a counter, fling physics, a capture-session compat object, a task or quirk, a JSON
 * encoder registry or a text splitter. The cache and most zoom methods are stubs that report empty
 * or neutral values, while getMaxZoom reads camera characteristics. The fling methods derive
 * position, velocity, target and duration from FlingPhysics and a spline table. Calling a method
 * whose expected delegate type differs throws ClassCastException.
 */
package crypto2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

import com.google.android.gms.internal.measurement.x_2;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import arrays.LongArrayBuffer;

import buffers.JsonBufferWriter;

import camera.CameraHost;
import camera.ZoomControl;

import app.json.EncoderRegistry;
import app.json.JsonValueWriter;

import kotlin.collections.ArraysKt;

import options.RequestOptionsBuilder;

import physics.FlingConstants;
import physics.FlingResult;

import viewmodel.ChatLaunchBlock;
import viewmodel.FlingPhysics;

public final class ObjectWrapper
	implements
	ProviderLookup,
	ZoomControl,
	remote.ClientCall,
	cache.EntryCache,
	ChatLaunchBlock {
	/**
	 * Set once per constructor; tokenize expects a Holder here, and complete expects a nested
	 * ObjectWrapper.
	 */
	public final Object delegate;

	public ObjectWrapper(Object object) {
		delegate = object;
	}

	// Copies the given values into a new growable buffer.
	public ObjectWrapper(long[] array) {
		LongArrayBuffer buffer;

		// Null input gives an empty buffer with capacity 16; otherwise the buffer starts with
		// capacity equal to the input length.
		if (array != null) {
			long[] copyOf = Arrays.copyOf(array, array.length);
			buffer = new LongArrayBuffer(copyOf.length);
			int size = buffer.size;
			// The insertion index is the current size, so the values are appended at the end.
			if (size >= 0) {
				if (copyOf.length != 0) {
					int newSize = copyOf.length + size;
					long[] array2 = buffer.content;
					// Grows to the larger of the needed size and 1.5 times the current capacity;
					// since capacity already equals the input length, a 3-element input needs no
					// growth.
					if (array2.length < newSize) {
						buffer.content =
								Arrays.copyOf(array2, Math.max(newSize, (array2.length * 3) / 2));
					}

					long[] content = buffer.content;
					int currentSize = buffer.size;
					// Shifts existing elements right when inserting before the end; with the index
					// equal to the size, this step is skipped.
					if (size != currentSize) {
						ArraysKt.copyInto(
								content, content, copyOf.length + size, size, currentSize);
					}
					ArraysKt.copyInto(copyOf, content, size, 0, copyOf.length);
					// For example, {4, 7, 9} ends as content {4, 7, 9} with size 3.
					buffer.size += copyOf.length;

				}
			} else {
				app.core2.AnalyticsTracker.fail("");
				throw null;
			}
		} else {
			buffer = new LongArrayBuffer(16);
		}

		delegate = buffer;
	}

	public ObjectWrapper(client.ClientApi api, client.ClientRequest request) {
		this.delegate = request;
	}

	public ObjectWrapper(executors.ExecutorHandle executor) {
		delegate = new AtomicInteger(0);
	}

	public ObjectWrapper(units.DensityInfo density) {
		delegate = new FlingPhysics(physics.FrictionDefaults.scrollFriction, density);
	}

	/**
	 * API 28 and later wrap the session alone; older levels keep the Handler, wrapped, inside a
	 * CameraHost.
	 */
	public ObjectWrapper(CameraCaptureSession session, Handler handler) {
		if (Build.VERSION.SDK_INT >= 28) {
			delegate = new camcompat.SessionCompatApi28(session, null);
			return;
		}
		delegate = new CameraHost(session, new camcompat.SessionHandlerWrapper(handler));
	}

	/**
	 * Variant 7 holds a Task2 and variant 15 the registered ExtraCroppingQuirk. Any other variant
	 * nests an ObjectWrapper(7), which is the shape complete() needs to reach the task.
	 */
	public ObjectWrapper(int variant) {
		switch (variant) {
			case 7:
				delegate = new tasks.Task2();
				return;
			case 15:
				{
					ExtraCroppingQuirk quirk =
						(ExtraCroppingQuirk) device.DeviceQuirkRegistry.quirks.findByClass(ExtraCroppingQuirk.class);
					delegate = quirk;
					return;
				}
			default:
				delegate = new ObjectWrapper(7);
				return;
		}
	}

	@Override
	public void onCaptureResult(TotalCaptureResult totalCaptureResult) {}


	/**
	 * get always returns null and contains always returns false, so reads through this cache
	 * always miss.
	 */
	@Override
	public cache.CacheEntry get(cache.CacheKey key) {
		return null;
	}

	@Override
	public boolean contains(cache.CacheKey key) {
		return false;
	}

	@Override
	public void resetZoom() {}

	@Override
	public void addRequestOptions(RequestOptionsBuilder builder) {}

	@Override
	public void clear() {}

	@Override
	public long getSize() {
		return 0;
	}

	@Override
	public void trimToSize(long maxSize) {}

	/**
	 * The same request call as Holder.accept, but with completion stub variant 1, an extra null
	 * binder after the request, and 2 passed to proxy.c.
	 */
	@Override
	public void accept(Object obj, Object obj2) {
		base.BaseClient apiClient;
		apiClient = ((client.ClientImpl) obj);
		tasks.CompletionSource completionSource;
		completionSource = ((tasks.CompletionSource) obj2);
		client.CompletionStub callback;
		callback = new client.CompletionStub(completionSource, 1);
		final x_2 proxy;
		proxy = ((client.ServiceProxy) apiClient.getService());
		final client.ClientRequest request;
		request = ((client.ClientRequest) this.delegate);
		final Parcel parcel;
		parcel = Parcel.obtain();
		parcel.writeInterfaceToken(proxy.f);
		int marker = parcels.ParcelHelper.marker;
		parcel.writeStrongBinder(callback);
		parcels.ParcelHelper.writeParcelable(parcel, request);
		parcel.writeStrongBinder(null);
		proxy.c(parcel, 2);
	}

	/**
	 * Works only for the default variant of the int constructor, where delegate is an
	 * ObjectWrapper holding a Task2; sets a null result.
	 */
	public void complete() {
		tasks.Task2 task2;
		task2 = (tasks.Task2) ((ObjectWrapper) delegate).delegate;
		task2.setResult(null);
	}

	/**
	 * Writes are forwarded to a JsonBufferWriter delegate, even though reads on this class always
	 * miss.
	 */
	@Override
	public void put(cache.CacheKey key, media.CachedValue value, Map map, long timestamp) {
		((JsonBufferWriter) this.delegate).put(key, value, map, timestamp);
	}

	@Override
	public float getMaxZoom() {
		Float maxZoom = (Float) ((camcompat.CharacteristicsCompat) delegate).get(
			CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
		// A missing value or one below 1 clamps to 1.0, so max zoom never falls below getMinZoom;
		// for example, 0.5 becomes 1.0.
		if (maxZoom == null || maxZoom < 1.0f) {
			return 1.0f;
		}
		return maxZoom;
	}

	@Override
	public float getAbsVelocityThreshold() {
		return 0.0f;
	}

	@Override
	public float getMinZoom() {
		return 1.0f;
	}

	@Override
	public float getValueFromNanos(float initialValue, float initialVelocity, long playTimeNanos) {
		// Integer division converts nanoseconds to milliseconds. Progress is elapsed time over the
		// fling duration, so 150 ms of 300 ms gives 0.5, and a non-positive duration counts as
		// finished (1.0). The position is the spline distance fraction times the total distance,
		// signed by the fling velocity and added to the start.
		long millis = playTimeNanos / 1000000;
		FlingResult flingResult = ((FlingPhysics) delegate).flingInfo(initialVelocity);
		long duration = flingResult.duration;
		float progress = duration > 0 ? ((float) millis) / ((float) duration) : 1.0f;
		return (Math.signum(flingResult.velocity) * physics.SplineTable.at(progress).distanceCoefficient * flingResult.distance) + initialValue;
	}

	@Override
	public float getVelocityFromNanos(float initialVelocity, long playTimeNanos) {
		long millis = playTimeNanos / 1000000;
		FlingResult flingResult = ((FlingPhysics) delegate).flingInfo(initialVelocity);
		long duration = flingResult.duration;
		float progress = duration > 0 ? ((float) millis) / ((float) duration) : 1.0f;
		// The spline velocity coefficient times distance over duration gives units per
		// millisecond, and the factor of 1000 converts that to units per second.
		return (Math.signum(flingResult.velocity) * physics.SplineTable.at(progress).velocityCoefficient * flingResult.distance) / ((float) flingResult.duration) *
			1000.0f;
	}

	@Override
	public float getTargetValue(float initialValue, float initialVelocity) {
		FlingPhysics calculator = (FlingPhysics) delegate;
		// The distance is friction × coefficient × exp(rate/(rate−1) × deceleration), signed by
		// the initial velocity and added to the start value.
		double deceleration = calculator.deceleration(initialVelocity);
		double rate = FlingConstants.decelerationRate;
		return (float) (Math.exp((rate / (rate - 1.0d)) * deceleration) *
			(calculator.friction * calculator.coefficient)) * Math.signum(initialVelocity) +
			initialValue;
	}

	@Override
	public long getDurationNanos(float initialVelocity) {
		double deceleration = ((FlingPhysics) delegate).deceleration(initialVelocity);
		double rate = FlingConstants.decelerationRate;
		// The duration in ms is exp(deceleration/(rate−1)) × 1000, truncated to a long before
		// scaling to nanoseconds; for example, an exponential of 0.25 gives 250 ms, so 250000000
		// ns.
		return ((long) (Math.exp(deceleration / (rate - 1.0d)) * 1000.0d)) * 1000000;
	}

	/**
	 * Writes obj as JSON using the registry's encoders and null setting; if an IOException occurs,
	 * writing stops and the text produced so far is returned.
	 */
	public String serialize(Object obj) {
		StringWriter stringWriter = new StringWriter();
		try {
			EncoderRegistry registryC = (EncoderRegistry) delegate;
			JsonValueWriter jsonValueWriter = new JsonValueWriter(
				stringWriter,
				registryC.objectEncoders,
				registryC.valueEncoders,
				registryC.fallbackEncoder,
				registryC.nullsIgnored);
			jsonValueWriter.writeValue(obj);
			jsonValueWriter.checkActive();
			jsonValueWriter.writer.flush();
		} catch (IOException unused) {}

		return stringWriter.toString();
	}

	public List tokenize(CharSequence charSequence) {
		Holder splitter;
		// Null input throws a NullPointerException before any splitting starts.
		charSequence.getClass();
		splitter = (Holder) delegate;
		split.SplitIterator iterator;
		ArrayList arrayList = new ArrayList();
		iterator = new split.SplitIterator(splitter, this, charSequence);
		while (iterator.hasNext()) {
			arrayList.add((String) iterator.next());
		}
		// Callers get a read-only view of the tokens.
		return Collections.unmodifiableList(arrayList);
	}

	@Override
	public Object lookup(String str) {
		// Always passes a null provider, unlike Holder.lookup, which tries named providers first.
		return ((FlagSource) delegate).getInstance(str, null);
	}
}
