/*
 * Path held as raw bytes, with lexical operations that treat both '/' and '\' as separators and
 * recognise roots, drive letters and backslash prefixes. getParent, segments and volumeLetter
 * inspect the bytes directly; relativeTo and resolve combine segments with PathSupport helpers and
 * rebuild a path through a PathBuffer. Ordering, equality and hash come from the byte sequence,
 * and toString decodes it as UTF-8.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A file system path backed by its encoded bytes.
 * */
public final class Path2 implements Comparable<Path2> {
  public static final String SEPARATOR = File.separator;

  public final ByteSeq bytes;

  public Path2(final ByteSeq bytes) {
    this.bytes = bytes;
  }

  /**
   * Returns the parent of this path, or null if it has none.
   * */
  public final Path2 getParent() {
    ByteSeq dot = PathSupport.DOT;
    if (!Objects.equals(bytes, dot)) {
      ByteSeq slash = PathSupport.SLASH;
      if (!Objects.equals(bytes, slash)) {
        ByteSeq backslash = PathSupport.BACKSLASH;
        if (!Objects.equals(bytes, backslash)) {
          ByteSeq dotDot = PathSupport.DOT_DOT;
          // a/.. and .. return null, but a.. continues, because the .. must be the whole path or
          // follow a separator.
          int size = bytes.size();
          byte[] dotDotData = dotDot.data;
          // A path ending in ".." has no parent that can be computed lexically.
          if (!bytes.rangeEquals(size - dotDotData.length, dotDot, dotDotData.length)
              || bytes.size() != 2 && !bytes.rangeEquals(bytes.size() - 3, slash, 1)
                  && !bytes.rangeEquals(bytes.size() - 3, backslash, 1)) {
            // The last '\' is used only when no '/' exists, so a\b/c splits at '/'.
            int lastSlash = ByteSeq.lastIndexOf(bytes, slash);
            if (lastSlash == -1) {
              lastSlash = ByteSeq.lastIndexOf(bytes, backslash);
            }
            // Drive root: C:\dir gives C:\, while C:\ itself falls through to null.
            if (lastSlash == 2 && volumeLetter() != null) {
              if (bytes.size() != 3) {
                return new Path2(ByteSeq.substringWithMask(bytes, 0, 3, 1));
              }
            } else {
              if (lastSlash == 1) {
                // A path starting with '\' whose last separator is at index 1, such as \\server,
                // has no parent.
                if (bytes.rangeEquals(0, backslash, backslash.size())) {
                  return null;
                }
              }
              if (lastSlash != -1 || volumeLetter() == null) {
                if (lastSlash == -1) {
                  // No separator and no drive letter: foo gives .
                  return new Path2(dot);
                }
                if (lastSlash == 0) {
                  // Separator at index 0: /foo gives /.
                  return new Path2(ByteSeq.substringWithMask(bytes, 0, 1, 1));
                }
                // General case: a/b/c gives a/b; ab/c also lands here because its separator at
                // index 2 has no drive letter.
                return new Path2(ByteSeq.substringWithMask(bytes, 0, lastSlash, 1));
              }
              // Drive letter without a separator: C:foo gives C:, and C: alone gives null.
              if (bytes.size() != 2) {
                return new Path2(ByteSeq.substringWithMask(bytes, 0, 2, 1));
              }
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * Relativizes this path with another path.
   * */
  public final Path2 relativeTo(final Path2 other) {
    ByteSeq otherBytes = other.bytes;
    int thisRootLength = PathSupport.rootLength(this);
    Path2 thisRoot = thisRootLength == -1 ? null : new Path2(bytes.substring(0,
      thisRootLength
    ));
    int otherRootLength = PathSupport.rootLength(other);
    Path2 otherRoot = otherRootLength == -1 ? null : new Path2(otherBytes.substring(0,
      otherRootLength
    ));
    // Both roots must be absent or equal; otherwise fail is called and null returned.
    if (!Objects.equals(thisRoot, otherRoot)) {
      ArgumentErrors.fail("Paths of different roots cannot be relative to each other: ", this,
          " and ", other);
      return null;
    }
    List<ByteSeq> segments = segments();

    List<ByteSeq> otherSegments = other.segments();
    int commonPrefixCount = 0;
    while (commonPrefixCount < Integer.min(segments.size(), otherSegments.size()) &&
        Objects.equals(segments.get(commonPrefixCount), otherSegments.get(commonPrefixCount))
    ) {
      commonPrefixCount++;
    }
    // Common prefix covers the shorter list and byte lengths match, so the paths are treated as
    // the same and give '.'.
    if (commonPrefixCount == Integer.min(segments.size(), otherSegments.size()) &&
        bytes.size() == otherBytes.size()
    ) {
      return PathParser.parse(".");
    }

    // A '..' left in other cannot be undone lexically, so it is rejected.
    if (otherSegments.subList(commonPrefixCount, otherSegments.size()).indexOf(
        PathSupport.DOT_DOT
    ) != -1) {
      ArgumentErrors.fail("Impossible relative path to resolve: ", this,
          " and ", other);
      return null;
    }
    if (Objects.equals(otherBytes, PathSupport.DOT)) {
      return this;
    }
    PathBuffer resultOut = new PathBuffer();
    // Separator choice: the one in other, else the one in this, else the platform separator.
    ByteSeq suffixString = PathSupport.slashOf(other);
    if (suffixString == null) {
      suffixString = PathSupport.slashOf(this);
      if (suffixString == null) {
        suffixString = PathSupport.separatorBytes(SEPARATOR);
      }
    }
    // Example: this a/b/c and other a/d share one segment, so the buffer gets ../ then b/ and c/
    // before toPath builds the result.
    for (int i = 0; i < otherSegments.size() - commonPrefixCount; i++) {
      resultOut.write(PathSupport.DOT_DOT);
      resultOut.write(suffixString);
    }
    for (int i = commonPrefixCount; i < segments.size(); i++) {
      resultOut.write(segments.get(i));
      resultOut.write(suffixString);
    }
    return PathSupport.toPath(resultOut, false);
  }

  /**
   * Returns the drive letter of a Windows-style path, or null if there is none.
   * */
  public final Character volumeLetter() {
    ByteSeq slash = PathSupport.SLASH;
    // 58 is ':'. Any '/' rules out a drive letter, so C:\x gives C but C:/x gives null.
    if (ByteSeq.indexOf(bytes, slash) == -1 && bytes.size() >= 2 && bytes.byteAt(1) == 58) {
      char letter = (char) bytes.byteAt(0);
      // '{' and '[' follow 'z' and 'Z', so only ASCII letters pass.
      if ('a' <= letter && letter < '{' || 'A' <= letter && letter < '[') {
        return letter;
      }
    }
    return null;
  }

  /**
   * Resolves the given path string against this path.
   * */
  public final Path2 resolve(final String child) {
    PathBuffer buffer = new PathBuffer();
    buffer.writeString(child);
    return PathSupport.resolve(
      this,
      PathSupport.toPath(buffer, false),
      false
    );
  }

  /**
   * Returns the segments of this path after its root, split on '/' and '\'.
   * */
  public final ArrayList<ByteSeq> segments() {
    ArrayList<ByteSeq> result = new ArrayList<>();
    int start;
    int rootEnd = PathSupport.rootLength(this);

    // A '\' right after the root is skipped so it does not yield an empty first segment.
    if (rootEnd == -1) {
      start = 0;
    } else if (rootEnd < bytes.size() &&
        bytes.byteAt(rootEnd) == 92
    ) {
      start = rootEnd + 1;
    } else {
      start = rootEnd;
    }

    int size = bytes.size();
    // 47 and 92 are '/' and '\'. Doubled separators give empty segments and a trailing one gives
    // none: a//b/ gives a, empty, b.
    for (int i = start; i < size; i++) {
      if (bytes.byteAt(i) == 47 ||
          bytes.byteAt(i) == 92
      ) {
        result.add(
          bytes.substring(start,
            i
          )
        );
        start = i + 1;
      }
    }

    if (start < bytes.size()) {
      result.add(
        bytes.substring(start,
          bytes.size()
        )
      );
    }

    return result;
  }

  @Override
  public final int compareTo(Path2 other) {
    return bytes.compareWith(other.bytes);
  }

  @Override
  public final boolean equals(Object obj) {
    return (obj instanceof Path2) && (Objects.equals(((Path2) obj).bytes, bytes));
  }

  @Override
  public final int hashCode() {
    return bytes.hashCode();
  }

  @Override
  public final String toString() {
    return bytes.utf8();
  }

  public final File toFile() {
    return new File(toString());
  }
}
