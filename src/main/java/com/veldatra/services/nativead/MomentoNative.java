/*
 * Wraps a Native ad object so that callers use it only through this class. The constructor builds
 * the Native instance through its (Context, String, OnAdNativeListener) constructor obtained by
 * reflection. Every other method except sendTimeoutEvent looks up a public method of the same or a
 * mapped name and invokes it. If construction fails, nativeInstance stays null and each call
 * becomes a no-op returning null or false. Any exception is caught and printed, never rethrown.
 */
package com.veldatra.services.nativead;

import android.content.Context;

import com.veldatra.ads.MomentoLogCallback;
import com.veldatra.services.nativead.ads.view.Native;
import com.veldatra.services.nativead.common.AdNativeData;
import com.veldatra.services.nativead.common.NativeViewBinder;
import com.veldatra.services.nativead.common.OnAdNativeListener;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class MomentoNative {
    /**
     * Set before the constructor lookup, so after a failed construction it is non-null while
     * nativeInstance is null.
     */
    private Class nativeClass;
    /**
     * Null until the reflective constructor call succeeds. Every forwarding method checks it
     * first.
     */
    private Object nativeInstance;

    /**
     * A missing constructor or an exception thrown inside Native is caught here, leaving the
     * wrapper inert rather than failing the caller.
     */
    public MomentoNative(Context context, String adUnitId, OnAdNativeListener loadListener) {
        Class[] params = new Class[3];
        params[0] = Context.class;
        params[1] = String.class;
        params[2] = OnAdNativeListener.class;

        try {
            nativeClass = Native.class;
            Constructor constructor = Native.class.getConstructor(params);
            nativeInstance = constructor.newInstance(context, adUnitId, loadListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Invokes Native.destroy(). Calling it on an inert wrapper does nothing.
     */
    public void destroy() {
        if (nativeClass != null) {
            if (nativeInstance != null) {
                try {
                    Method method = nativeClass.getMethod("destroy");
                    if (method != null) {
                        method.invoke(nativeInstance);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the result of Native.getNativeAdData() cast to AdNativeData. If the lookup,
     * invocation or cast fails, it falls through to null.
     */
    public AdNativeData getNativeAdData() {
        if (nativeClass != null) {
            if (nativeInstance != null) {
                try {
                    Method method = nativeClass.getMethod("getNativeAdData");
                    if (method != null) {
                        Object obj = method.invoke(nativeInstance);
                        return (AdNativeData) obj;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Unboxes the Boolean returned by Native.isReady(). Any failure, or a wrapper that was never
     * built, reports false.
     */
    public boolean isReady() {
        if (nativeClass != null) {
            if (nativeInstance != null) {
                try {
                    Method method = nativeClass.getMethod("isReady");
                    if (method != null) {
                        Object obj = method.invoke(nativeInstance);
                        return (boolean) obj;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Forwards to Native.loadAd(). Load results arrive through the listener given to the
     * constructor, not through this method.
     */
    public void loadAd() {
        if (nativeClass != null) {
            if (nativeInstance != null) {
                try {
                    Method method = nativeClass.getMethod("loadAd");
                    if (method != null) {
                        method.invoke(nativeInstance);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Forwards to Native.reload(), with the same silent no-op when the instance is absent.
     */
    public void reload() {
        if (nativeClass != null) {
            if (nativeInstance != null) {
                try {
                    Method method = nativeClass.getMethod("reload");
                    if (method != null) {
                        method.invoke(nativeInstance);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Unlike the other methods, this calls sendTimeoutEvent directly through a cast to Native
     * rather than by reflection.
     */
    public void sendTimeoutEvent() {
        if (nativeClass != null) {
            if (nativeInstance != null) {
                try {
                    Native nativeAd = (Native) nativeInstance;
                    nativeAd.sendTimeoutEvent();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The lookup uses the String.class parameter type, so only the single-String overload of
     * setAdUnitId is matched.
     */
    public void setAdUnitId(String adUnitId) {
        if (nativeClass != null) {
            if (nativeInstance != null) {
                try {
                    Method method = nativeClass.getMethod("setAdUnitId", String.class);
                    if (method != null) {
                        method.invoke(nativeInstance, adUnitId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Passes the callback to Native.setLogCallback(MomentoLogCallback). A null callback is
     * forwarded as is.
     */
    public void setLogCallback(MomentoLogCallback log) {
        if (nativeClass != null) {
            if (nativeInstance != null) {
                try {
                    Method method = nativeClass.getMethod("setLogCallback", MomentoLogCallback.class);
                    if (method != null) {
                        method.invoke(nativeInstance, log);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Forwards the binder to Native.setNativeViewBinder(NativeViewBinder).
     */
    public void setNativeViewBinder(NativeViewBinder binder) {
        if (nativeClass != null) {
            if (nativeInstance != null) {
                try {
                    Method method = nativeClass.getMethod("setNativeViewBinder", NativeViewBinder.class);
                    if (method != null) {
                        method.invoke(nativeInstance, binder);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Despite its own name, this invokes the no-argument method named startUrl on the Native
     * instance.
     */
    public void startInfo() {
        if (nativeClass != null) {
            if (nativeInstance != null) {
                try {
                    Method method = nativeClass.getMethod("startUrl");
                    if (method != null) {
                        method.invoke(nativeInstance);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
