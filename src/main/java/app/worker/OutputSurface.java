/*
 * Immutable value holding an EGL surface with its width and height; equality and hashing cover all
 * three fields, so two instances describing the same surface and size are interchangeable as map
 * keys.
 */
package app.worker;

import android.opengl.EGLSurface;

import app.capture.StringConcat;

public final class OutputSurface {
    public final EGLSurface eglSurface;
    public final int height;
    public final int width;

    /**
     * A null surface throws NullPointerException; width and height are stored without any range
     * check.
     */
    public OutputSurface(EGLSurface eGLSurface, int width, int height) {
        if (eGLSurface != null) {
            this.eglSurface = eGLSurface;
            this.width = width;
            this.height = height;
            return;
        }
        throw new NullPointerException("Null eglSurface");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OutputSurface) {
            OutputSurface outputSurface = (OutputSurface) obj;
            return this.eglSurface.equals(outputSurface.eglSurface) && this.width == outputSurface.width && this.height == outputSurface.height;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the surface hash, the width and the height in that order using xor and multiply
        // steps, so objects that are equal under equals also hash alike.
        return ((((this.eglSurface.hashCode() ^ 1000003) * 1000003) ^ this.width) * 1000003) ^ this.height;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("OutputSurface{eglSurface=");
        sb.append(this.eglSurface);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        return StringConcat.finish(sb, this.height, "}");
    }
}
