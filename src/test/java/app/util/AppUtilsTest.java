/*
 * Unit tests of AppUtils on the plain JVM, each feeding chosen inputs and checking exact outputs:
 * URL file names, suppressed exceptions, boxed classes, progression ends, result unwrapping,
 * coroutine start helpers and recursive directory copy. The coroutine tests use Result, a
 * continuation that records each value it is resumed with, so a test can read what the helper
 * delivered rather than what it returned.
 */
package app.util;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;

import static org.junit.Assert.*;

/**
 * AppUtils' helpers as a caller uses them.
 */
public class AppUtilsTest {

    /**
     * JUnit creates a fresh temporary folder for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** A continuation that keeps the result it is resumed with. */
    private static final class Result<T> implements Continuation<T> {
        final List<Object> results = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            // Stores the raw result, which may be a plain value or a failure wrapper that
            // throwOnFailure rethrows.
            results.add(result);
        }
    }

    @Test
    public void fileNameFromUrlDropsPathAndQueryAndDecodes() {
        // The part before the last slash and the query after ? are dropped, then %20 decodes to a
        // space.
        assertEquals("a b.mp4", AppUtils.getFileNameFromUrl("/dir/a%20b.mp4?x=1"));
        assertEquals("plain.swf", AppUtils.getFileNameFromUrl("plain.swf"));
    }

    @Test
    public void addSuppressedSkipsSelfSuppression() {
        Exception main = new Exception("main");
        Exception other = new Exception("other");
        AppUtils.addSuppressed(main, other);
        // Adding an exception to itself is ignored rather than thrown, so only other remains.
        AppUtils.addSuppressed(main, main);
        assertArrayEquals(new Throwable[]{other}, main.getSuppressed());
    }

    @Test
    public void boxedJavaClassMapsPrimitivesToWrappers() {
        assertEquals(Integer.class, AppUtils.getBoxedJavaClass(JvmClassMappingKt.getKotlinClass(int.class)));
        assertEquals(Boolean.class, AppUtils.getBoxedJavaClass(JvmClassMappingKt.getKotlinClass(boolean.class)));
        // Non-primitive classes come back unchanged.
        assertEquals(String.class, AppUtils.getBoxedJavaClass(JvmClassMappingKt.getKotlinClass(String.class)));
    }

    @Test
    public void progressionLastElementForBothDirectionsAndZeroStep() {
        // 1, 4, 7 ends on 7, the last step not past 9.
        assertEquals(7, AppUtils.getProgressionLastElement(1, 9, 3));
        // -8, -5 ends on -5, since the next step would pass -4.
        assertEquals(-5, AppUtils.getProgressionLastElement(-8, -4, 3));
        // Counting down: 10, 7, 4, 1 ends exactly on 1.
        assertEquals(1, AppUtils.getProgressionLastElement(10, 1, -3));
        // A negative step from below the end gives an empty progression, for which the end, 9, is
        // returned.
        assertEquals(9, AppUtils.getProgressionLastElement(5, 9, -1));
        assertThrows(IllegalArgumentException.class, () -> AppUtils.getProgressionLastElement(1, 2, 0));
    }

    @Test
    public void throwOnFailureThrowsOnlyAFailure() {
        IllegalStateException cause = new IllegalStateException("x");
        AppUtils.throwOnFailure("value");
        // The same cause object is rethrown, not wrapped.
        assertSame(cause, assertThrows(IllegalStateException.class,
                () -> AppUtils.throwOnFailure(AppUtils.createFailure(cause))));
    }

    @Test
    public void startCoroutineRunsTheBlockOrPassesItsErrorOn() {
        Result<Integer> completion = new Result<>();
        AppUtils.startCoroutine((Function2<String, Continuation<? super Integer>, Object>) (s, c) -> s.length(),
                "abc", completion);
        // The block's return value, 3 for "abc", is handed to the completion.
        assertEquals(3, completion.results.get(0));

        Result<Integer> failed = new Result<>();
        AppUtils.startCoroutine((Function2<String, Continuation<? super Integer>, Object>) (s, c) -> {
            throw new IllegalStateException("boom");
        }, "abc", failed);
        // The successful result passes through without throwing; the failing block's exception was
        // delivered to the completion rather than thrown to the caller.
        AppUtils.throwOnFailure(completion.results.get(0));
        assertThrows(IllegalStateException.class, () -> AppUtils.throwOnFailure(failed.results.get(0)));
    }

    @Test
    public void runUndispatchedOrReturnGivesTheValueOrThrows() {
        ScopeCoroutine<Integer> scope = new ScopeCoroutine<>(EmptyCoroutineContext.INSTANCE, new Result<>());
        // A block that returns at once has its value returned directly.
        assertEquals(42, AppUtils.runUndispatchedOrReturn(scope, scope, (r, c) -> 42));

        ScopeCoroutine<Integer> failing = new ScopeCoroutine<>(EmptyCoroutineContext.INSTANCE, new Result<>());
        // The block's exception reaches the caller with its message intact.
        assertEquals("boom", assertThrows(IllegalStateException.class, () -> AppUtils.runUndispatchedOrReturn(
                failing, failing, (r, c) -> {
                    throw new IllegalStateException("boom");
                })).getMessage());
    }

    @Test
    public void copyDirectoryKeepsSubfoldersAndReportsAFailedEntry() throws Exception {
        File source = temp.newFolder("source");
        Files.write(new File(source, "a.swf").toPath(), new byte[]{1});
        new File(source, "sub").mkdir();
        Files.write(new File(source, "sub/a.swf").toPath(), new byte[]{2});
        File target = temp.newFolder("target");

        // The sub folder and its file are copied too, so the copy is recursive.
        assertTrue(AppUtils.copyDirectory(source, target.getPath()));
        assertArrayEquals(new byte[]{1}, Files.readAllBytes(new File(target, "a.swf").toPath()));
        assertArrayEquals(new byte[]{2}, Files.readAllBytes(new File(target, "sub/a.swf").toPath()));

        File blocked = temp.newFolder("blocked");
        // A directory sits where sub/a.swf must be written, so that entry fails and copyDirectory
        // returns false rather than throwing.
        new File(blocked, "sub/a.swf").mkdirs();
        assertFalse(AppUtils.copyDirectory(source, blocked.getPath()));
    }
}
