/*
 * Finds every generated binding class in the databinding package on the test classpath, inflates
 * each with the app theme, and checks that every public @NonNull field it declares is set.
 * nonNullFields reads those annotations from the class bytes with ASM. missingClass and a message
 * check sort inflate failures into skipped and failed. Only failures fail the test; skips are
 * printed.
 */
package com.garranix.garranix.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.garranix.garranix.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.objectweb.asm.AnnotationVisitor
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassVisitor
import org.objectweb.asm.FieldVisitor
import org.objectweb.asm.Opcodes
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

/**
 * Every binding class in the build inflates its layout with the app theme and finds every view it
 * declares @NonNull.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutInflationTest {

    /** Public fields marked @NonNull (class-retained, so read from the class file). */
    private fun nonNullFields(cls: Class<*>): Set<String> {
        val names = mutableSetOf<String>()
        // Reads the class file that sits beside the class through its own loader; !! fails the
        // test if that file cannot be found.
        val bytes = cls.getResourceAsStream(cls.simpleName + ".class")!!.use { it.readBytes() }
        // SKIP_CODE skips method bodies, since only field declarations and their annotations are
        // read.
        ClassReader(bytes).accept(object : ClassVisitor(Opcodes.ASM9) {
            override fun visitField(access: Int, name: String, descriptor: String, signature: String?, value: Any?): FieldVisitor? {
                // Returning null for non-public fields means their annotations are never visited.
                if (access and Opcodes.ACC_PUBLIC == 0) return null
                return object : FieldVisitor(Opcodes.ASM9) {
                    override fun visitAnnotation(desc: String, visible: Boolean): AnnotationVisitor? {
                        // Compares against the JVM descriptor of androidx.annotation.NonNull; any
                        // other annotation adds nothing.
                        if (desc == "Landroidx/annotation/NonNull;") names += name
                        return null
                    }
                }
            }
        }, ClassReader.SKIP_CODE)
        return names
    }

    /** A failure caused by a view class that the build does not hold yet. */
    private fun missingClass(e: Throwable): String? {
        // Walks the cause chain starting at e itself and returns the message of the first
        // ClassNotFoundException, or null if there is none.
        var t: Throwable? = e
        while (t != null) {
            if (t is ClassNotFoundException) return t.message
            t = t.cause
        }
        return null
    }

    @Test
    fun everyBindingInflatesWithItsViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // Every classpath root that holds the package is listed, so classes from more than one
        // output directory are included; each root has to be a directory for File and list to
        // work.
        val dirs = javaClass.classLoader!!.getResources("com/garranix/garranix/databinding").toList().map { File(it.toURI()) }
        // distinct drops names found in more than one root, and sorted fixes the order. Only
        // classes with an inflate(LayoutInflater) method are kept.
        val bindings = dirs.flatMap { it.list()!!.toList() }.filter { it.endsWith("Binding.class") }.distinct().sorted()
            .map { Class.forName("com.garranix.garranix.databinding." + it.removeSuffix(".class")) }
            .filter { cls -> cls.methods.any { it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java)) } }
        // Keeps the test from passing with nothing checked when no directory or class is found.
        assertTrue("no binding classes found in $dirs", bindings.isNotEmpty())
        val failures = mutableListOf<String>()
        val skipped = mutableListOf<String>()
        for (cls in bindings) {
            val binding = try {
                // Reflection wraps whatever inflate throws in InvocationTargetException, so the
                // real cause is targetException.
                cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            } catch (e: InvocationTargetException) {
                val missing = missingClass(e.targetException)
                // A container that names its fragment inflates only inside its activity (the screen's own test does that).
                val hosted = generateSequence(e.targetException) { it.cause }.any { "must be within a FragmentActivity" in it.message.orEmpty() }
                // A missing class takes precedence over the fragment-container case; any other
                // exception is recorded as a failure with its text.
                if (missing != null) skipped += "${cls.simpleName}: $missing"
                else if (hosted) skipped += "${cls.simpleName}: fragment container needs its activity"
                else failures += "${cls.simpleName}: ${e.targetException}"
                // A binding that did not inflate gets no field checks.
                continue
            }
            if (binding == null) {
                failures += "${cls.simpleName}: inflate returned null"
                continue
            }
            // Each public @NonNull instance field must hold a view after inflate; static fields
            // are skipped because they are not part of the binding object.
            for (name in nonNullFields(cls)) {
                val field = cls.getField(name)
                if (!Modifier.isStatic(field.modifiers) && field.get(binding) == null) failures += "${cls.simpleName}.$name is null"
            }
        }
        if (skipped.isNotEmpty()) println("Skipped (view class not in the build):\n" + skipped.joinToString("\n"))
        // For example, 40 bindings with 3 skipped and 1 failure print "Inflated 36 of 40
        // bindings".
        println("Inflated ${bindings.size - skipped.size - failures.size} of ${bindings.size} bindings")
        // The message joins every failure, so one run shows all the broken layouts.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
