/*
 * Static helpers callable from Java cover several areas: Kotlin runtime support (boxing primitive
 * classes, progression bounds, Result failures), starting and finishing coroutines through
 * kotlinx.coroutines internals, file copying and deletion, file-name parsing, and toast
 * throttling. The file-level suppressions are what let these helpers use internal Kotlin and
 * coroutine members. The write and copy helpers catch their own exceptions and report failure as
 * false instead of throwing. The toast helpers share two fields on the object, lastToastTime and
 * lastMessage, which carry state from one call to the next.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.util

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

import platform.PlatformSupport

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.lang.ref.SoftReference
import java.net.URLDecoder

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.unboxState

object AppUtils {

    /**
     * Time in milliseconds from System.currentTimeMillis when a toast was last shown; 0 until the
     * first toast.
     */
    private var lastToastTime: Long = 0
    /**
     * Text of the last shown toast, held softly so it can be collected; a collected value counts
     * as no previous message.
     */
    private var lastMessage: SoftReference<String>? = null

    @JvmStatic
    fun addSuppressed(self: Throwable, exception: Throwable) {
        // Skips adding an exception as suppressed to itself, which Throwable.addSuppressed rejects
        // with IllegalArgumentException.
        if (self !== exception) PlatformSupport.addSuppressed(self, exception)
    }

    @JvmStatic
    fun getBoxedJavaClass(receiver: KClass<*>): Class<*> {
        // Reaches the underlying Java class through ClassBasedDeclarationContainer; a KClass of
        // another kind throws ClassCastException here.
        val type = (receiver as ClassBasedDeclarationContainer).jClass
        // Reference types are already boxed and are returned as they are.
        if (!type.isPrimitive) return type

        // Maps each primitive by its JVM name to its wrapper, e.g. int gives java.lang.Integer and
        // void gives java.lang.Void.
        return when (type.name) {
            "double" -> Double::class.javaObjectType
            "int" -> Int::class.javaObjectType
            "byte" -> Byte::class.javaObjectType
            "char" -> Char::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "void" -> Void::class.javaObjectType
            "boolean" -> Boolean::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "short" -> Short::class.javaObjectType
            else -> type
        }
    }

    @JvmStatic
    fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
        // Computes the last value a progression from start toward end actually reaches with the
        // given step.
        return if (step > 0) {
            // When start is not below end, the range has at most one point and end is returned
            // unchanged.
            if (start < end) {
                // Remainders are shifted to be non-negative so negative bounds align correctly:
                // start 1, end 10, step 4 gives endMod 2, startMod 1, diff 1, result 9.
                val endRem = end % step
                val endMod = if (endRem < 0) endRem + step else endRem
                val startRem = start % step
                val startMod = if (startRem < 0) startRem + step else startRem
                val diff = (endMod - startMod) % step
                end - (if (diff < 0) diff + step else diff)
            } else end
        } else if (step < 0) {
            if (start > end) {
                // Mirror case that aligns end upward: start 10, end 1, step -4 gives stepAbs 4,
                // startMod 2, endMod 1, diff 1, result 2.
                val stepAbs = -step
                val startRem = start % stepAbs
                val startMod = if (startRem < 0) startRem + stepAbs else startRem
                val endRem = end % stepAbs
                val endMod = if (endRem < 0) endRem + stepAbs else endRem
                val diff = (startMod - endMod) % stepAbs
                end + (if (diff < 0) diff + stepAbs else diff)
            } else end
        } else {
            // A zero step never advances, so it is rejected.
            throw IllegalArgumentException("Step is zero.")
        }
    }

    @JvmStatic
    fun throwOnFailure(result: Any?) {
        // A Failure wrapper rethrows its exception; any other value counts as success and is
        // ignored.
        if (result is Result.Failure) throw result.exception
    }

    @JvmStatic
    fun createFailure(exception: Throwable): Result.Failure {
        // Wraps the throwable in Result's internal failure box; startCoroutine uses it to report
        // start-up errors.
        return Result.Failure(exception)
    }

    @JvmStatic
    fun <T> runUndispatchedOrReturn(coroutine: ScopeCoroutine<T>, receiver: ScopeCoroutine<T>, block: suspend ScopeCoroutine<T>.() -> T): Any? {
        // Attaches the coroutine to its parent job before any block code runs.
        coroutine.initParentJob()
        val result = try {
            @Suppress("UNCHECKED_CAST")
            (block as (ScopeCoroutine<T>, Continuation<T>) -> Any?).invoke(receiver, coroutine)
        } catch (e: Throwable) {
            // A synchronous throw becomes an exceptional completion and is settled below like any
            // other result.
            CompletedExceptionally(e, false)
        }
        // If the block suspended, the coroutine completes later through its continuation, so the
        // caller suspends too.
        if (result === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
        // Moves the job towards completion with the result; unfinished children make this return
        // COMPLETING_WAITING_CHILDREN.
        val state = coroutine.makeCompletingOnce(result)
        // still waiting for children to complete
        if (state === COMPLETING_WAITING_CHILDREN) return CoroutineSingletons.COROUTINE_SUSPENDED
        // An exceptional final state is rethrown to the caller.
        if (state is CompletedExceptionally) throw state.cause
        return state.unboxState()
    }

    @JvmStatic
    @OptIn(InternalCoroutinesApi::class)
    fun <R, T> startCoroutine(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
        try {
            // Creates the coroutine, wraps it with the context's dispatcher, then resumes it with
            // Unit so it starts in a cancellable way.
            block.createCoroutineUnintercepted(receiver, completion).intercepted()
                .resumeCancellableWith(Result.success(Unit), null)
        } catch (e: Throwable) {
            // A throw while creating or starting is delivered to completion as a failure instead
            // of propagating.
            completion.resumeWith(Result<T>(createFailure(e)))
        }
    }

    @JvmStatic
    fun deleteRecursively(file: File) {
        // Children are removed first because File.delete cannot remove a non-empty directory.
        if (file.isDirectory) {
            // listFiles gives null on an I/O error; the directory itself is then still attempted.
            val files = file.listFiles()
            if (files != null && files.size > 0) {
                for (i in files.indices) {
                    deleteRecursively(files[i])
                }
            }
        }
        file.delete()
    }

    /**
     * 写文件
     *
     * @param input   输入流
     * @param dirPath 目录名
     * @param fileStr 文件名
     * @return 是否写文件成功
     */
    @JvmStatic
    fun writeStreamToFile(input: InputStream, dirPath: String, fileStr: String): Boolean {
        // Any exception yields false. Both streams are closed here, whether the copy succeeds or not.
        var success = false
        try {
            val dir = File(dirPath)
            dir.mkdirs()
            input.use {
                // The target path is dirPath, the platform separator and fileStr; an existing file
                // there is overwritten.
                FileOutputStream(dirPath + File.separator + fileStr).use { fileOutputStream ->
                    val buffer = ByteArray(1024 * 10)
                    var len: Int
                    // Copies in 10 KB chunks until read returns -1; len holds the count actually
                    // read, so a short last chunk is written exactly.
                    while (input.read(buffer).also { len = it } != -1) {
                        fileOutputStream.write(buffer, 0, len)
                    }
                    fileOutputStream.flush()
                }
            }
            success = true
        } catch (e: Exception) {
        }

        return success
    }

    /**
     * 复制文件夹
     *
     * @param fileCopy 被复制文件夹位置
     * @param filePath 目标位置
     * @return 是否复制成功
     */
    @JvmStatic
    fun copyDirectory(fileCopy: File, filePath: String): Boolean {
        try {
            // Creates the target folder on every call, so each level of recursion has a place to
            // write.
            File(filePath).mkdirs()

            if (!fileCopy.isDirectory) {
                // A plain file is copied into filePath under its own name, overwriting any file
                // already there.
                FileInputStream(fileCopy).use { fileInputStream ->
                    FileOutputStream(filePath + "/" + fileCopy.name).use { fileOutputStream ->
                        val buffer = ByteArray(1024 * 10)
                        var len: Int
                        while (fileInputStream.read(buffer).also { len = it } != -1) {
                            fileOutputStream.write(buffer, 0, len)
                        }
                        fileOutputStream.flush()
                    }
                }
            } else {
                // An empty folder or a null listing still counts as success.
                val fileList = fileCopy.listFiles()
                if (fileList != null && fileList.size > 0) {
                    for (j in fileList.indices) {
                        // The folder's own files go into filePath and each subfolder into its
                        // same-named folder there; a failed entry fails the whole copy.
                        val target = if (fileList[j].isDirectory) filePath + "/" + fileList[j].name else filePath
                        if (!copyDirectory(fileList[j], target)) return false
                    }
                }
            }
            return true
        } catch (e: Exception) {
            return false
        }

    }

    /**
     * 获取文件名
     *
     * @param url 地址url
     * @return 文件名
     */
    @JvmStatic
    fun getFileNameFromUrl(url: String): String {
        var url = url
        try {
            // 从路径中获取
            url = url.substring(url.lastIndexOf('/') + 1)
        } catch (e: Exception) {
            return url
        }

        // 去掉URL中的参数部分
        var p = url.indexOf('?')
        if (p >= 0) url = url.substring(0, p)

        try {
            url = URLDecoder.decode(url, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
        }

        return url
    }

    @JvmStatic
    fun getHomeFilesPath(context: Context): String? {
        var filePath: String? = null
        try {
            // getExternalFilesDir can return null; the !! turns that into an exception caught
            // below, leaving filePath null.
            filePath = context.getExternalFilesDir(null)!!.absolutePath
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // Builds the home_files path under the app's external files folder without creating it;
        // null when that folder is unavailable.
        if (!TextUtils.isEmpty(filePath)) {
            return filePath!! + File.separator + "home_files"
        }
        return null
    }

    /**
     * 判断是不是SWF文件
     *
     * @param file 文件对象
     * @return true为是 false为其他文件
     */
    @JvmStatic
    fun isSwfFile(file: File): Boolean {
        try {
            var fileName = file.name
            // Keeps the text after the last dot; a name with no dot is kept whole, so a file named
            // just swf also matches.
            fileName = fileName.substring(fileName.lastIndexOf(".") + 1)

            if (!TextUtils.isEmpty(fileName) && "swf".equals(fileName.toLowerCase())) {
                return true
            }
        } catch (e: Exception) {
        }

        return false
    }

    /**
     * toast不重复显示
     */
    @JvmStatic
    fun showToastById(context: Context, resId: Int, duration: Int) {
        val applicationContext = context.applicationContext
        try {
            // A missing resource id throws inside the try and is ignored, so no toast appears.
            showToast(applicationContext, duration, applicationContext.getResources().getString(resId))
        } catch (ignore: Exception) {
        }

    }

    /**
     * toast不重复显示：相同内容在显示时长内只显示一次
     *
     * @param duration 显示时间
     * @param message  toast显示内容
     */
    @JvmStatic
    fun showToast(context: Context, duration: Int, message: String) {
        var result = false
        var now: Long = 0
        // Repeat window in milliseconds: 2000 by default, raised to 3500 for Toast.LENGTH_LONG.
        var length = 2000L
        if (TextUtils.isEmpty(message)) {
            return
        }
        val applicationContext = context.applicationContext
        if (duration == Toast.LENGTH_LONG) {
            length = 3500
        }
        // A missing or collected reference means there is no previous message, so the new one is
        // shown at once.
        if (lastMessage == null || lastMessage!!.get() == null) {
            result = false
        } else {
            // Case is ignored, so "Saved" and "saved" count as the same message.
            result = lastMessage!!.get()!!.equals(message, ignoreCase = true)
        }
        if (!result) {

            // A different message replaces the remembered one and restarts the timer.
            lastMessage?.clear()
            lastMessage = SoftReference(message)
            Toast.makeText(applicationContext, message, duration).show()
            lastToastTime = System.currentTimeMillis()
        } else {
            now = System.currentTimeMillis()
            // A repeat shows only after the window passes, e.g. with 2000 ms a repeat at 1500 ms
            // is dropped and one at 2500 ms is shown; dropped repeats leave lastToastTime
            // unchanged.
            if (now - lastToastTime > length) {
                Toast.makeText(applicationContext, message, duration).show()
                lastToastTime = now
            }
        }
    }
}
