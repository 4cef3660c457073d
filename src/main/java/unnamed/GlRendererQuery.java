/*
 * Returns the bytes of one GLES20 string, read from a temporary EGL context, when the OpenGL GPU
 * feature flag is on. When the flag is off it returns an empty ByteString. Otherwise it obtains
 * and initializes the default display, creates a context (first with 3, then falling back to 2)
 * and a pbuffer surface, makes them current and reads the string. It then destroys the surface and
 * releases the EGL state. Each failed setup step reports through UnreachableHandler and returns
 * null, so callers see three outcomes: empty, null or the bytes.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

import com.google.protobuf.ByteString;

public final class GlRendererQuery {

    public final SettingsProvider provider;

    public GlRendererQuery(SettingsProvider upload) {
        this.provider = upload;
    }

    public final ByteString queryRenderer() {
        boolean gpuEnabled = ((SessionRepository) this.provider.repository).getFeatureFlags2().getOpenglGpuEnabled();

        if (!gpuEnabled) {
            return ByteString.empty();
        }

        TimeSource egl = new TimeSource(17, false);
        egl.display = EGL14.EGL_NO_DISPLAY;
        egl.context = EGL14.EGL_NO_CONTEXT;
        boolean isNoDisplay = egl.display == EGL14.EGL_NO_DISPLAY;

        if (!isNoDisplay) {
            UnreachableHandler.report("EGL already set up");
            return null;
        }

        EGLDisplay eGLDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        egl.display = eGLDisplay;

        boolean isNoDisplay2 = eGLDisplay == EGL14.EGL_NO_DISPLAY;
        if (isNoDisplay2) {
            UnreachableHandler.report("unable to get EGL14 display");
            return null;
        }

        int[] version = new int[2];
        // eglInitialize writes two version numbers into version[0] and version[1]; on failure the
        // display is cleared to null before returning.
        if (!EGL14.eglInitialize((EGLDisplay) egl.display, version, 0, version, 1)) {
            egl.display = null;
            UnreachableHandler.report("unable to initialize EGL14");
            return null;
        }

        EGLContext eGLContext = EGL14.EGL_NO_CONTEXT;
        // The first attempt keeps the config and context only when eglGetError equals 12288 right
        // after creation; otherwise context stays EGL_NO_CONTEXT and the fallback below runs.
        EGLConfig eGLConfig = egl.chooseConfig(3);

        if (eGLConfig != null) {
            int[] attrib_list = {12440, 3, 12344};
            EGLContext eGLContext2 = EGL14.eglCreateContext((EGLDisplay) egl.display, eGLConfig, eGLContext, attrib_list, 0);

            if (EGL14.eglGetError() == 12288) {
                egl.config = eGLConfig;
                egl.context = eGLContext2;
            }
        }

        // The fallback picks a config with 2 and creates the context with value 2; here the result
        // is stored after checkGlError rather than after an eglGetError comparison.
        if (egl.context == EGL14.EGL_NO_CONTEXT) {
            EGLConfig eGLConfig2 = egl.chooseConfig(2);

            if (eGLConfig2 == null) {
                UnreachableHandler.report("Unable to find a suitable EGLConfig");
                return null;
            }

            int[] attrib_list2 = {12440, 2, 12344};
            EGLContext eGLContext3 = EGL14.eglCreateContext((EGLDisplay) egl.display, eGLConfig2, eGLContext, attrib_list2, 0);

            TimeSource.checkGlError("eglCreateContext");

            egl.config = eGLConfig2;
            egl.context = eGLContext3;
        }

        int[] contextVersion = new int[1];
        EGL14.eglQueryContext((EGLDisplay) egl.display, (EGLContext) egl.context, 12440, contextVersion, 0);

        EGLSurface eGLSurface = EGL14.EGL_NO_SURFACE;
        int[] attrib_list3 = {12375, 1, 12374, 1, 12344};
        EGLSurface eGLSurface2 = EGL14.eglCreatePbufferSurface((EGLDisplay) egl.display, (EGLConfig) egl.config, attrib_list3, 0);

        TimeSource.checkGlError("eglCreatePbufferSurface");

        if (eGLSurface2 == null) {
            UnreachableHandler.report("surface was null");
            return null;
        }

        // When eglMakeCurrent fails, the surface and EGL state are torn down before returning
        // null.
        if (!EGL14.eglMakeCurrent((EGLDisplay) egl.display, eGLSurface2, eGLSurface2, (EGLContext) egl.context)) {
            UnreachableHandler.report("eglMakeCurrent failed");
            EGL14.eglDestroySurface((EGLDisplay) egl.display, eGLSurface2);
            egl.release();
            return null;
        }

        // glGetString needs a current context, so it comes only after eglMakeCurrent succeeded;
        // the string is copied into a ByteString before any teardown.
        String str = GLES20.glGetString(7937);
        byte[] bytes = str.getBytes(CharsetConstants.DEFAULT_CHARSET);
        ByteString copyFrom = ByteString.copyFrom(bytes);

        // The surface is destroyed and the context released only after the bytes are copied, so
        // the returned ByteString does not depend on the EGL state.
        EGL14.eglDestroySurface((EGLDisplay) egl.display, eGLSurface2);
        EGLSurface eGLSurface3 = EGL14.EGL_NO_SURFACE;

        egl.release();

        return copyFrom;
    }
}
