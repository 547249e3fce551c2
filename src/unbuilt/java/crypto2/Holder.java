/*
 * Multipurpose wrapper whose role is set by kind and whose single payload o is cast to whatever
 * type the called interface method expects. Each constructor pairs a kind with a payload: a latch,
 * a quirk lookup, an access-ordered map, a camera device compat object, a client request,
 * dynamic-range profiles, a FlagSource and others. Callers must invoke only the methods that match
 * that payload, or the cast throws ClassCastException. onSuccess and onFailure(Throwable) branch
 * on kind, while the other methods depend only on o's type. Roles include parcel-based service
 * calls, video frame callbacks, detected-code geometry, task latches, camera session cleanup and
 * security-provider lookup.
 */
package crypto2;

import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

import com.google.android.gms.internal.measurement.x_2;

import io.sentry.android.core.b0_2;

import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;

import app.actions.ComposeUpdater;
import actions.ListState;
import actions.MutableValue;

import camera.CameraHost;
import camera.SessionController;
import camera.SynchronizedSession;
import camera.TextTemplates;

import delegates.FilterSelectLambda;

import analytics.AnalyticsEventForwarder;

import app.media.ClientOptions;
import app.media.ClientType;
import app.media.DetectedCode;
import app.media.FrameProvider;
import app.media.ItemHolder;
import app.media.Preconditions;

import surfaces.SurfaceHandle;

public final class Holder
	implements
	ProviderLookup,
	async.ResultCallback,
	tasks.SuccessListener,
	tasks.FailureListener,
	tasks.CancelListener,
	FrameProvider,
	logging.LogEventFactory,
	video.FrameListener,
	remote.ClientCall {
	/**
	 * Selects the branch taken in onSuccess and onFailure(Throwable); kinds 3 and 4 treat success
	 * as a no-op.
	 */
	public final int kind;
	/**
	 * Payload shared by every interface method; its runtime type is fixed by whichever constructor
	 * was used.
	 */
	public Object o;

	public Holder(int kind) {
		this.kind = kind;

		// Only kinds 5, 15 and 17 create a payload here; any other kind leaves o null.
		switch (kind) {
			case 5:
				// A count of one means the first onSuccess, onFailure(Exception) or onCanceled
				// releases any waiter.
				this.o = new CountDownLatch(1);
				break;

			case 15:
				this.o =
					device.DeviceQuirkRegistry.quirks.findByClass(SmallDisplaySizeQuirk.class);
				break;

			case 17:
				// The third argument, true, makes iteration follow access order, least recently
				// used first.
				this.o = new LinkedHashMap<>(0, 0.75f, true);
				break;
		}
	}

	public Holder(Object o, int kind) {
		this.kind = kind;
		this.o = o;
	}

	public Holder(CameraDevice cameraDevice, Handler handler) {
		this.kind = 8;

		// From API 28 the device alone is wrapped and must be non-null; older levels also keep the
		// Handler, in a wrapper.
		if (Build.VERSION.SDK_INT >= 28) {
			this.o = new camcompat.DeviceCompatApi28(Objects.requireNonNull(cameraDevice), null);
		} else {
			this.o = new camcompat.DeviceCompatBase(cameraDevice, new camcompat.DeviceHandlerWrapper(handler));
		}
	}

	public Holder(shared.CallbackBox box, FilterSelectLambda target) {
		this.kind = 12;
		this.o = target;
		// this is handed to the box before the constructor returns; kind and o are already
		// assigned, so the forwarder sees a complete object.
		box.addListener(new AnalyticsEventForwarder(this, 1));
	}

	public Holder(client.ClientApi api, client.ClientRequest request) {
		kind = 10;

		// Only the request is kept; accept later writes it into the outgoing parcel.
		o = request;
	}

	/**
	 * Returns a kind-11 wrapper around the camera's dynamic-range profiles on API 33 and above
	 * when the camera reports them. On older levels, or when the camera reports none, it returns
	 * the shared standard default.
	 */
	public static Holder fromCharacteristics(camcompat.CharacteristicsCompat cameraCharacteristicsCompat) {
		final int sdkVersion = Build.VERSION.SDK_INT;
		Holder candidateCompat = null;
		if (sdkVersion >= 33) {
			final DynamicRangeProfiles
				profiles = (DynamicRangeProfiles) cameraCharacteristicsCompat.get(
					CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
			if (profiles != null) {
				Preconditions.requireState(
					"DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or " +
						"higher." /* errorMessage= */,
					sdkVersion >= 33);
				candidateCompat = new Holder(new ranges.RangeProfilesWrapper(profiles), 11);
			}
		}

		if (candidateCompat == null) {
			candidateCompat = ranges.DynamicRangeDefaults.standard;
		}
		return candidateCompat;
	}

	public Holder(quirks.QuirkSet cameraDeviceSurfaceManager) {
		kind = 16;

		o = cameraDeviceSurfaceManager
			.findByClass(CaptureSessionOnClosedNotCalledQuirk.class);
	}

	/**
	 * Writes the interface token, a completion callback binder and the request, then hands the
	 * parcel to the proxy with 1. ObjectWrapper.accept adds a null binder and passes 2 instead.
	 * The write order must match what the receiving side reads.
	 */
	@Override
	public void accept(Object o1, Object o2) {
		base.BaseClient apiClient = (client.ClientImpl) o1;
		tasks.CompletionSource completionSource = (tasks.CompletionSource) o2;
		client.CompletionStub callback = new client.CompletionStub(completionSource, 0);
		x_2 proxy = (client.ServiceProxy) apiClient.getService();
		client.ClientRequest request = (client.ClientRequest) o;
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken(proxy.f);
		int marker = parcels.ParcelHelper.marker;
		parcel.writeStrongBinder(callback);
		parcels.ParcelHelper.writeParcelable(parcel, request);
		proxy.c(parcel, 1);
	}

	@Override
	public void onFrameRendered() {
		video.VideoRenderer renderer;
		renderer = (video.VideoRenderer) o;
		Surface surface = renderer.surface;
		// Nothing happens until a surface exists. With a surface, the render event is posted with
		// the current elapsedRealtime only if the host has a handler, but firstFrameRendered is
		// set either way.
		if (surface != null) {
			CameraHost cameraHost = renderer.eventHost;
			Handler handler = (Handler) cameraHost.handler;
			if (handler != null) {
				long now = SystemClock.elapsedRealtime();
				handler.post(new b0_2(cameraHost, surface, now, 2));
			}
			renderer.firstFrameRendered = true;
		}
	}

	@Override
	public void onFrameSkipped() {
		final video.VideoRenderer renderer;
		renderer = ((video.VideoRenderer) o);
		// Skipped frames are counted only while a surface is attached.
		if (renderer.surface != null) {
			renderer.updateDroppedCounts(0, 1);
		}
	}

	@Override
	public Rect getBoundingBox() {
		DetectedCode code;
		code = ((DetectedCode) o);
		// The box is the min and max over all corner points; for example, (2,5), (8,1) and (4,9)
		// give Rect(2, 1, 8, 9). Null points give null.
		if (code.points != null) {
			int i = 0;
			int min_left = Integer.MAX_VALUE;
			int max_right = Integer.MIN_VALUE;
			int min_top = Integer.MAX_VALUE;
			int max_bottom = Integer.MIN_VALUE;
			for (; i < code.points.length; i++) {
				Point point = code.points[i];
				min_left = Math.min(min_left, point.x);
				max_right = Math.max(max_right, point.x);
				min_top = Math.min(min_top, point.y);
				max_bottom = Math.max(max_bottom, point.y);
			}
			return new Rect(min_left, min_top, max_right, max_bottom);
		}
		return null;
	}

	@Override
	public String getRawValue() {
		return ((DetectedCode) o).rawValue;
	}

	@Override
	public int getValueType() {
		return ((DetectedCode) o).valueType;
	}

	@Override
	public int getFormat() {
		return ((DetectedCode) o).format;
	}

	@Override
	public Point[] getCornerPoints() {
		return ((DetectedCode) o).points;
	}

	/**
	 * Cancellation releases the same latch as success and failure, so a waiter is released however
	 * the task ends.
	 */
	@Override
	public void onCanceled() {
		CountDownLatch countDownLatch;
		countDownLatch = ((CountDownLatch) o);
		countDownLatch.countDown();
	}

	@Override
	public void onFailure(Throwable ca) {
		switch (kind) {
			case 3:
				SessionController controller;
				controller = ((SessionController) o);
				// Under the controller's lock the opener is stopped first. The failure is logged
				// and the session released only when the state ordinal is 3, 5 or 6 and the
				// failure is not a cancellation.
				synchronized (controller.lock) {
					((SessionController) o).opener.stop();
					int videoRecordEvent =
						TextTemplates.ordinalOf(((SessionController) o).state);
					if ((videoRecordEvent == 3 || videoRecordEvent == 5 || videoRecordEvent == 6)
						&& !(ca instanceof CancellationException)) {
						logs.ResultHelper.error(
							"CaptureSession",
							"Opening session with fail " +
								TextTemplates.nameOf(((SessionController) o).state),
							ca);
						((SessionController) o).release();
					}
				}
				break;

			default:
				SynchronizedSession session;
				session = ((SynchronizedSession) o);
				synchronized (session.lock) {
					// Deferred surfaces are released and the list set to null under the session
					// lock, so a later pass finds nothing left to release.
					if (session.deferredSurfaces != null) {
						for (SurfaceHandle surfaceHandle : (List<SurfaceHandle>) session.deferredSurfaces) {
							surfaceHandle.release();
						}
						session.deferredSurfaces = null;
					}
				}
				camera.SessionStateCallback stateCallback;
				stateCallback = session.stateCallback;
				stateCallback.onClosed();
				state.StateHolder repository;
				ArrayList arrayList;
				repository = session.repository;
				arrayList = (ArrayList) repository.snapshot();
				// Walks the repository's sessions in order and closes each one listed before this
				// session in the same way. It stops on reaching this session, so later sessions
				// are left untouched.
				for (SynchronizedSession candidate : (ArrayList<SynchronizedSession>) arrayList) {
					SynchronizedSession other;
					other = candidate;
					if (other == session) break;
					synchronized (other.lock) {
						if (other.deferredSurfaces != null) {
							for (SurfaceHandle surfaceHandle : (List<SurfaceHandle>) other.deferredSurfaces) {
								surfaceHandle.release();
							}
							other.deferredSurfaces = null;
						}
					}
					camera.SessionStateCallback otherCallback;
					otherCallback = other.stateCallback;
					otherCallback.onClosed();
				}
				// Finally removes this session from the repository under the repository's own
				// lock.
				synchronized (repository.lock) {
					((LinkedHashSet) repository.content).remove(session);
				}
				break;
		}
	}

	@Override
	public void onSuccess(Object nullableVoid) {
		final Void ignored;
		// Kinds 3 and 4 ignore success; every other kind treats o as a latch.
		switch (kind) {
			case 4:
				ignored = ((Void) (Void) nullableVoid);
				break;

			case 3:
				ignored = ((Void) (Void) nullableVoid);
				break;

			default:
				((CountDownLatch) o).countDown();
		}
	}

	/**
	 * Failure also counts down, matching onSuccess and onCanceled, so the waiter wakes whatever
	 * the outcome.
	 */
	@Override
	public void onFailure(Exception error) {
		((CountDownLatch) o).countDown();
	}

	public ListState acquireSessionLock() {

		final text.WordBoundary boundary;
		boundary = text.WordBoundary.getInstance();
		final MutableValue loaded;
		// A load state of 1 returns a constant true. Any other state returns a value starting at
		// false, which is handed, together with this Holder, to a callback registered on the
		// boundary.
		if (boundary.getLoadState() == 1) {
			return new snapshots.ConstantValue(true);
		} else {
			loaded = ComposeUpdater.createState(Boolean.FALSE);
			boundary.registerCallback(new snapshots.LoadStateCallback(loaded, this));
			return loaded;
		}
	}

	// Tries the preferred security providers first, then the platform default.
	@Override
	public Object lookup(String str) {
		FlagSource source;
		source = ((FlagSource) o);
		// Array order sets preference, and providers that are not installed are skipped.
		String[] strArr = { "GmsCore_OpenSSL", "AndroidOpenSSL" };
		Exception firstError = null;
		ArrayList arrayList = new ArrayList();
		for (int i = 0; i < 2; i++) {
			Provider provider = Security.getProvider(strArr[i]);
			if (provider != null) {
				arrayList.add(provider);
			}
		}
		Iterator it = arrayList.iterator();
		while (it.hasNext()) {
			// A provider that throws is passed over for the next one, and the first error is
			// recorded.
			try {
				return source.getInstance(str, (Provider) it.next());
			} catch (Exception error) {
				if (firstError == null) {
					firstError = error;
				}
			}
		}
		// Reached when no preferred provider is installed or all of them failed; an exception from
		// this call propagates to the caller.
		return source.getInstance(str, null);
	}

	@Override
	public telemetry.LogEvent create() {
		state.StateHolder builder;
		builder = new state.StateHolder();
		ClientType clientType;
		// The client type follows whether the module checker reports a thick client.
		if (runtime.ModuleChecker.isThickClient()) {
			clientType = ClientType.TYPE_THICK;
		} else {
			clientType = ClientType.TYPE_THIN;
		}
		builder.kind = clientType;
		shared.CallbackBox box = new shared.CallbackBox(1);
		// o is read as the ClientOptions payload and carried inside a CallbackBox into the event's
		// content.
		box.value = ((ClientOptions) o);
		builder.content = new ItemHolder(box);
		return new telemetry.LogEvent((state.StateHolder) builder, 0);
	}
}
