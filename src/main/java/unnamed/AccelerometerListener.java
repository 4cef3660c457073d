/*
 * Implements one accelerometer listener with two behaviours, picked by the constructor. In mode 0
 * it drops events that come too soon by the target's clock. It stores each accepted reading as a
 * timestamped protobuf sample at the end of the target's bounded deque, removing the oldest
 * samples first. In mode 1 it converts a reading to multiples of standard gravity and calls the
 * dispatcher's shake callback when the vector length exceeds 2.3 g. The throttle timestamp and the
 * deque belong to the target, and this listener only touches them while holding the deque's lock.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.google.protobuf.GeneratedMessageLite;

import quasavel.v1.DynamicDeviceInfoOuterClass$AccelerometerSample;

import java.util.ArrayDeque;

public final class AccelerometerListener implements SensorEventListener {
    /**
     * A value of 0 records samples into a RequestBuilder3, and any other value selects shake
     * detection; it never changes after construction.
     */
    public final int mode;
    /**
     * Holds a RequestBuilder3 in mode 0 and a CallbackDispatcher2 in mode 1; its runtime type must
     * match the mode, or the casts below throw ClassCastException.
     */
    public Object target;

    public AccelerometerListener(RequestBuilder3 requestBuilder3) {
        this.mode = 0;
        this.target = requestBuilder3;
    }

    private final void onAccuracyIgnored(Sensor sensor, int accuracy) {}

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int i) {
        switch (this.mode) {
            case 0:
                return;
            default:
                if (CrashReporter.exceptionMap.contains(this)) {
                    return;
                }
                try {
                    sensor.getClass();
                } catch (Throwable th) {
                    CrashReporter.reportThrowable(this, th);
                }
        }
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        switch (this.mode) {
            case 0:
                if (sensorEvent != null) {
                    RequestBuilder3 requestBuilder3 = (RequestBuilder3) this.target;
                    // The throttle uses the target's injected clock, while the stored sample is
                    // stamped with System.currentTimeMillis below.
                    long now = ((Number) requestBuilder3.clock.invoke()).longValue();
                    ArrayDeque samples = requestBuilder3.samples;
                    synchronized (samples) {
                        Long lastSampleTime = requestBuilder3.lastSampleTime;
                        // Drop samples that arrive sooner than the minimum interval
                        if (lastSampleTime != null && now - lastSampleTime < requestBuilder3.minSampleInterval) {
                            return;
                        }
                        // The interval check and this update share one lock, so two concurrent
                        // events cannot both pass the test with the same old timestamp.
                        requestBuilder3.lastSampleTime = now;
                    }
                    AccelerometerSampleBuilder builder = DynamicDeviceInfoOuterClass$AccelerometerSample.newBuilder();
                    builder.getClass();
                    builder.setTimestamp(TimeConversions.fromMillis(System.currentTimeMillis()));
                    builder.setX(sensorEvent.values[0]);
                    builder.setY(sensorEvent.values[1]);
                    builder.setZ(sensorEvent.values[2]);
                    GeneratedMessageLite message = builder.build();
                    message.getClass();
                    DynamicDeviceInfoOuterClass$AccelerometerSample sample = (DynamicDeviceInfoOuterClass$AccelerometerSample) message;
                    // Removes samples from the front until there is room, so the deque holds at
                    // most maxSamples after the append; e.g. with maxSamples 3 and three stored,
                    // the oldest is removed before the new one is added.
                    synchronized (((RequestBuilder3) this.target).samples) {
                        while (((RequestBuilder3) this.target).samples.size() >= ((RequestBuilder3) this.target).maxSamples) {
                            ((RequestBuilder3) this.target).samples.pollFirst();
                        }
                        ((RequestBuilder3) this.target).samples.addLast(sample);
                    }
                    return;
                }
                return;
            default:
                // A listener recorded in CrashReporter.exceptionMap ignores every later event, and
                // any throwable from the body goes to CrashReporter instead of propagating to the
                // caller.
                if (CrashReporter.exceptionMap.contains(this)) {
                    return;
                }
                try {
                    sensorEvent.getClass();
                    CallbackDispatcher2 dispatcher = (CallbackDispatcher2) this.target;
                    if (dispatcher != null) {
                        float[] values = sensorEvent.values;
                        float x = values[0];
                        float y = values[1];
                        float z = values[2];
                        // Acceleration in units of standard gravity
                        double gx = x / 9.80665F;
                        double gy = y / 9.80665F;
                        double gz = z / 9.80665F;
                        // Example: values (20, 10, 5) m/s² give about (2.04, 1.02, 0.51) g and a
                        // length near 2.34, which is above 2.3 and triggers onShake; a device at
                        // rest measures about 1 g.
                        if (Math.sqrt(gz * gz + (gy * gy + gx * gx)) > 2.3) {
                            dispatcher.onShake();
                        }
                    }
                } catch (Throwable th) {
                    CrashReporter.reportThrowable(this, th);
                }
                return;
        }
    }

    /**
     * Leaves target null, so no shake is dispatched until a dispatcher is assigned through the
     * public target field.
     */
    public AccelerometerListener() {
        this.mode = 1;
    }
}
