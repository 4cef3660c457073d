/*
 * Static helpers that map small integer codes to state names and keys, classify tag values, fold
 * values into running hash or size sums, build and log short strings, and release resources of
 * several kinds. The class keeps no state and its methods do not call one another, so each can be
 * used alone and in any order.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class GeneralUtils {

    /**
     * Only codes 1 to 6 have names; any other value throws NullPointerException through throw
     * null.
     */
    public static String stateName(int state) {
        switch (state) {
            case 1: return "ENQUEUED";
            case 2: return "RUNNING";
            case 3: return "SUCCEEDED";
            case 4: return "FAILED";
            case 5: return "BLOCKED";
            case 6: return "CANCELLED";
            default: throw null;
        }
    }

    /**
     * Returns 2 for String, 1 for Boolean, 3 for Long and 4 for Double; other types are logged and
     * give 0, while null reaches x.getClass() and throws NullPointerException.
     */
    public static int tagTypeOf(Object x) {
            if (x instanceof String) {
                return 2;
            }
            if (x instanceof Boolean) {
                return 1;
            }
            if (x instanceof Long) {
                return 3;
            }
            if (x instanceof Double) {
                return 4;
            }
            Logger2.d("invalid tag type: ".concat(String.valueOf(x.getClass())));
            return 0;
        }

    /**
     * Maps 0 through 13 to the next integer, for example 5 to 6; anything else, including 14 and
     * negatives, gives 0.
     */
    public static int shiftIndex(int i) {
            switch (i) {
                case 0:  return 1;
                case 1:  return 2;
                case 2:  return 3;
                case 3:  return 4;
                case 4:  return 5;
                case 5:  return 6;
                case 6:  return 7;
                case 7:  return 8;
                case 8:  return 9;
                case 9:  return 10;
                case 10: return 11;
                case 11: return 12;
                case 12: return 13;
                case 13: return 14;
                default: return 0;
            }
        }

    /**
     * Only types 1 and 2 have keys; other values throw NullPointerException.
     */
    public static String accountSelectionKey(int type) {
        switch (type) {
            case 1: return "account_selection_token";
            case 2: return "account_selection_state";
            default: throw null;
        }
    }

    /**
     * The result is CodedWriter.computeSize(hash) plus the other arguments; nothing is multiplied.
     */
    public static int combineHash3(int hash, int multiplier, int base) {
        int h = hash;
        return CodedWriter.computeSize(h) + multiplier + base;
    }

    public static int combineHash4(int hash, int multiplier, int base, int offset) {
        int h = hash;
        return CodedWriter.computeSize(h) + multiplier + base + offset;
    }

    /**
     * Adds the value's hash to the running hash, then multiplies: hash 1, multiplier 31 and value
     * 2 give (2 + 1) * 31 = 93.
     */
    public static int combineLongHash(int hash, int multiplier, long value) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    /**
     * Same fold as the other combine methods; a null value throws NullPointerException.
     */
    public static int combineStringHash(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int combineListHash(int hash, int multiplier, List list) {
        return (list.hashCode() + hash) * multiplier;
    }

    public static int combineBooleanHash(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int combineObjectHash(ValueHolder obj, int hash, int multiplier) {
        return (obj.hashCode() + hash) * multiplier;
    }

    /**
     * The number goes after the name: appendInt(7, "id") gives "id7".
     */
    public static String appendInt(int ex, String baseName) {
        return new StringBuilder(baseName).append(ex).toString();
    }

    /**
     * Returns the builder's whole contents, including anything it held before.
     */
    public static String appendIntAndString(int num, String s, StringBuilder sb) {
        sb.append(num);
        sb.append(s);
        return sb.toString();
    }

    public static String concatWithLong(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatStrings(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    /**
     * ByteArrayString builds its range error with this: "Ran off end of other: 0, ", 5, ", ", 3
     * gives "Ran off end of other: 0, 5, 3".
     */
    public static String buildFourParts(StringBuilder sb, String a, int b, String c, int d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    public static String appendListAndChar(StringBuilder sb, List list, char c) {
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder newBuilderWithInt(int i, String a, String b) {
        return new StringBuilder(a).append(i).append(b);
    }

    public static StringBuilder newBuilderWithLong(String a, long b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /**
     * Capacity only presizes the builder and never limits the message.
     */
    public static void logSizedMessage(int capacity, int value, String prefix, String tag) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(prefix);
        sb.append(value);
        DebugLog.log(tag, sb.toString());
    }

    public static void putTwoEntries(int value1, HashMap map, String key1, int value2, String key2) {
        // Both ints are boxed to Integer as map values; a second call with the same key replaces
        // the earlier value.
        map.put(key1, value1);
        map.put(key2, value2);
    }

    /**
     * Closes or releases the given resource according to its type; executors other than the
     * common pool are shut down and awaited.
     */
    public static void closeQuietly(AutoCloseable closeable) throws Exception {
        if (closeable instanceof AutoCloseable) {
            closeable.close();
        } else if (closeable instanceof ExecutorService) {
            ExecutorService closeable2 = (ExecutorService) closeable;
            // The shared common pool is left running; any other executor is shut down and awaited
            // in one-day waits until it terminates.
            if (closeable2 != ForkJoinPool.commonPool()) {
                boolean interrupted = closeable2.isTerminated();
                if (!interrupted) {
                    closeable2.shutdown();
                    boolean interrupted2 = false;
                    while (!interrupted) {
                        try {
                            interrupted = closeable2.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            // The first interrupt escalates to shutdownNow, but waiting continues;
                            // the thread's interrupt flag is restored only after termination.
                            if (!interrupted2) {
                                closeable2.shutdownNow();
                                interrupted2 = true;
                            }
                        }
                    }
                    if (interrupted2) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
        } else if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
        } else if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
        } else if (closeable instanceof MediaDrm) {
            ((MediaDrm) closeable).release();
        } else {
            // Types not handled above go to ExceptionHelper.fail.
            ExceptionHelper.fail();
        }
    }

    public static void logConcatenated(String suffix, String prefix, String tag) {
        DebugLog.log(tag, prefix.concat(String.valueOf(suffix)));
    }

    public static void logAppended(StringBuilder sb, String a, int b, String tag) {
        sb.append(a);
        sb.append(b);
        DebugLog.log(tag, sb.toString());
    }

    public static void appendWithLong(StringBuilder sb, String a, long b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    /**
     * Size 10, offset 2, retrievedSize 4 and newOffset 1 give 10 + 2 - 4 + 1 = 9.
     */
    public static int offsetSum(int size, int offset, int retrievedSize, int newOffset) {
        return size + offset - retrievedSize + newOffset;
    }

    /**
     * The string comes last in the parameters yet its length is summed first: ("abc" with 1 and 2)
     * gives 6; a null string throws.
     */
    public static int lengthSum(int a, int b, String s) {
        return s.length() + a + b;
    }
}
