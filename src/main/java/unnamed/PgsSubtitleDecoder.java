/*
 * Decodes a PGS subtitle sample into a list of bitmap cues. decode may first inflate the sample,
 * then walks it as a sequence of sections, each headed by a type byte and a two-byte length, and
 * passes palette, object and presentation sections to one shared CueBuilder. An end section asks
 * the builder for a cue and clears it, so one sample can yield several cues. The builder emits a
 * cue only once palette, placement and complete run-length pixel data are all present.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

/**
 * A subtitle decoder for PGS subtitles.
 */
public final class PgsSubtitleDecoder extends SubtitleDecoder {

  private static final int SECTION_TYPE_PALETTE = 0x14;
  private static final int SECTION_TYPE_BITMAP_PICTURE = 0x15;
  private static final int SECTION_TYPE_IDENTIFIER = 0x16;
  private static final int SECTION_TYPE_END = 0x80;

  private static final byte INFLATE_HEADER = 0x78;

  private final ParsableByteArray buffer;
  private final ParsableByteArray inflatableData;
  private final CueBuilder cueBuilder;

  @Nullable private Inflater inflater;

  public PgsSubtitleDecoder() {
    super("PgsDecoder");
    buffer = new ParsableByteArray();
    inflatableData = new ParsableByteArray();
    cueBuilder = new CueBuilder();
  }

  @Override
  public Subtitle decode(byte[] data, int size, boolean reset)
      throws SubtitleDecoderException {
    buffer.reset(data, size);
    maybeInflateData(buffer);
    // Clears builder state so nothing from a previous sample carries into this one.
    cueBuilder.reset();
    ArrayList<Cue> cues = new ArrayList<>();
    // Three bytes is the minimum for a section header; a shorter tail is ignored.
    while (buffer.bytesLeft() >= 3) {
      Cue currentCue = readNextSection(buffer, cueBuilder);
      if (currentCue != null) {
        cues.add(currentCue);
      }
    }
    return new CueSubtitle(Collections.unmodifiableList(cues));
  }

  private void maybeInflateData(ParsableByteArray buffer) {
    if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == INFLATE_HEADER) {
      if (inflater == null) {
        inflater = new Inflater();
      }
      // On success the buffer is re-pointed at the inflated bytes up to their limit; otherwise
      // parsing goes on over the original data.
      if (ArgumentChecks.inflate(buffer, inflatableData, inflater)) {
        buffer.reset(inflatableData.getData(), inflatableData.limit());
      }
    }
  }

  @Nullable
  private static Cue readNextSection(ParsableByteArray buffer, CueBuilder cueBuilder) {
    final int limit = buffer.limit();
    int sectionType = buffer.readUnsignedByte();
    int sectionLength = buffer.readUnsignedShort();

    // The header is three bytes, so with the header at position 10 and a length of 12, the next
    // section starts at 13 + 12 = 25.
    int nextSectionPosition = buffer.getPosition() + sectionLength;
    Cue cue = null;
    // A section that claims more bytes than remain ends parsing, because jumping to the limit
    // makes the decode loop stop.
    if (nextSectionPosition > limit) {
      buffer.setPosition(limit);
      return null;
    }
    switch (sectionType) {
      case SECTION_TYPE_PALETTE:
        cueBuilder.parsePaletteSection(buffer, sectionLength);
        break;
      case SECTION_TYPE_BITMAP_PICTURE:
        cueBuilder.parseObjectSection(buffer, sectionLength);
        break;
      case SECTION_TYPE_IDENTIFIER:
        cueBuilder.parsePresentationSection(buffer, sectionLength);
        break;
      case SECTION_TYPE_END:
        cue = cueBuilder.build();
        cueBuilder.reset();
        break;
      default:
        break;
    }
    // Seeking by the declared length keeps the buffer aligned even when a parser reads fewer bytes
    // or returns early.
    buffer.setPosition(nextSectionPosition);
    return cue;
  }

  public static final class CueBuilder {
    private final ParsableByteArray objectData;
    private final int[] colors;

    private boolean hasPalette;

    // Video width/height.
    private int videoWidth;
    private int videoHeight;
    // Bitmap width/height
    private int bitmapWidth;
    private int bitmapHeight;

    // x,y position that the cue should be drawn at.
    private int positionX;
    private int positionY;

    public CueBuilder() {
      objectData = new ParsableByteArray();
      colors = new int[256];
    }

    public void reset() {
      videoWidth = 0;
      videoHeight = 0;
      positionX = 0;
      positionY = 0;
      bitmapWidth = 0;
      bitmapHeight = 0;
      objectData.setLimit(0);
      hasPalette = false;
    }

    private void parsePaletteSection(ParsableByteArray buffer, int sectionLength) {
      // A valid length is two header bytes plus five bytes per entry; for example, 12 gives 12 / 5
      // = 2 entries after the two skipped bytes.
      if (sectionLength % 5 != 2) {
        return;
      }

      buffer.skipBytes(2);

      // Indices absent from this palette stay 0, which is a fully transparent colour.
      Arrays.fill(colors, 0);

      int entryCount = sectionLength / 5;

      for (int i = 0; i < entryCount; i++) {
        int index = buffer.readUnsignedByte();
        int y = buffer.readUnsignedByte();
        int cr = buffer.readUnsignedByte();
        int cb = buffer.readUnsignedByte();
        int alpha = buffer.readUnsignedByte();

        // Converts YCbCr to RGB: y = cr = cb = 128 gives r = g = b = 128, while extreme inputs
        // overshoot and are clamped below.
        int r = (int) (y + (1.402 * (cr - 128)));
        int g = (int) (y - (0.34414 * (cb - 128)) - (0.71414 * (cr - 128)));
        int b = (int) (y + (1.772 * (cb - 128)));

        colors[index] =
            (alpha << 24)
                | (ArgumentChecks.clamp(r, 0, 255) << 16)
                | (ArgumentChecks.clamp(g, 0, 255) << 8)
                | ArgumentChecks.clamp(b, 0, 255);
      }
      this.hasPalette = true;
    }

    private void parsePresentationSection(ParsableByteArray buffer, int sectionLength) {
      // Reads width, height, 11 skipped bytes, then x and y: 2 + 2 + 11 + 2 + 2 = 19 bytes.
      if (sectionLength < 19) {
        return;
      }

      this.videoWidth = buffer.readUnsignedShort();
      this.videoHeight = buffer.readUnsignedShort();
      buffer.skipBytes(11);
      this.positionX = buffer.readUnsignedShort();
      this.positionY = buffer.readUnsignedShort();
    }

    private void parseObjectSection(ParsableByteArray buffer, int sectionLength) {
      if (sectionLength < 4) {
        return;
      }

      buffer.skipBytes(3);
      // The top bit of this byte marks the first fragment of an object, which carries the size
      // header.
      boolean isBaseFragment = (buffer.readUnsignedByte() & 0x80) != 0;

      int dataLength = sectionLength - 4;

      if (isBaseFragment) {
        // The first fragment needs 7 header bytes: a 3-byte total length plus a 2-byte width and a
        // 2-byte height.
        if (dataLength < 7) {
          return;
        }

        int totalLength = buffer.readUnsignedInt24();
        if (totalLength < 4) {
          return;
        }

        bitmapWidth = buffer.readUnsignedShort();
        bitmapHeight = buffer.readUnsignedShort();
        // The total length counts the 4 width and height bytes, so a total of 100 leaves 96
        // pixel-data bytes.
        int objectDataLength = totalLength - 4;
        byte[] objectBytes = objectData.getData();
        // Reuses the existing array when it is large enough; the limit, not the array length,
        // bounds the expected data.
        objectData.reset(
            objectBytes.length < objectDataLength ? new byte[objectDataLength] : objectBytes,
            objectDataLength);
        dataLength -= 7;
      }
      int currentPosition = objectData.getPosition();
      int objectDataLimit = objectData.limit();

      // Copies this fragment's bytes after those already received, capped at the space left, so
      // later fragments append in order.
      if (currentPosition < objectDataLimit && dataLength > 0) {
        int bytesToRead = Math.min(dataLength, objectDataLimit - currentPosition);
        buffer.readBytes(objectData.getData(), currentPosition, bytesToRead);
        objectData.setPosition(currentPosition + bytesToRead);
      }
    }

    @Nullable
    public Cue build() {
      if (videoWidth == 0
          || videoHeight == 0
          || bitmapWidth == 0
          || bitmapHeight == 0
          || objectData.limit() == 0
          || objectData.getPosition() != objectData.limit()
          || !hasPalette) {
        return null;
      }

      objectData.setPosition(0);
      int[] argbBitmapData = new int[bitmapWidth * bitmapHeight];
      int argbBitmapDataIndex = 0;
      while (argbBitmapDataIndex < argbBitmapData.length && objectData.bytesLeft() > 0) {
        int colorIndex = objectData.readUnsignedByte();
        if (colorIndex != 0) {
          argbBitmapData[argbBitmapDataIndex++] = colors[colorIndex];
        } else {
          if (objectData.bytesLeft() == 0) {
            break;
          }
          // After a zero byte, a zero switch byte writes no pixels; otherwise its top two bits say
          // whether a second length byte and a colour index follow.
          int switchBits = objectData.readUnsignedByte();
          if (switchBits != 0) {
            int extraBytes =
                ((switchBits & 0x40) != 0 ? 1 : 0) + ((switchBits & 0x80) != 0 ? 1 : 0);
            // For example, switch 0xC1 then 0x02 then 7 gives a run length of (1 << 8) | 2 = 258,
            // filled with colors[7]; switch 0x05 alone gives 5 transparent pixels.
            if (objectData.bytesLeft() < extraBytes) {
              break;
            }
            // run-length encoded span, optionally with a palette color
            int runLength =
                (switchBits & 0x40) == 0
                    ? (switchBits & 0x3F)
                    : (((switchBits & 0x3F) << 8) | objectData.readUnsignedByte());
            int color =
                (switchBits & 0x80) == 0 ? 0 : colors[objectData.readUnsignedByte()];
            // The fill end is clamped to the array, so a run past the end is cut short; the index
            // then exceeds the length, which ends the loop.
            Arrays.fill(
                argbBitmapData,
                argbBitmapDataIndex,
                Math.min(argbBitmapDataIndex + runLength, argbBitmapData.length),
                color);
            argbBitmapDataIndex += runLength;
          }
        }
      }
      Bitmap bitmap = Bitmap.createBitmap(argbBitmapData, bitmapWidth, bitmapHeight,
              Bitmap.Config.ARGB_8888);

      // Position and size go to the builder as fractions of the video dimensions; for example,
      // positionX 480 in a 1920-wide video gives 0.25.
      return new Cue.Builder()
              .setBitmap(bitmap)
              .OoO08ofmxt((float) positionX / videoWidth)
              .O〇0O8Oofmxt(0)
              .〇oO00Ofmxt((float) positionY / videoHeight, 0)
              .o8o0fmxt(0)
              .〇O〇fmxt((float) bitmapWidth / videoWidth)
              .〇O8O00oo〇fmxt((float) bitmapHeight / videoHeight)
              .O8〇oO8〇88fmxt();
    }
  }
}
