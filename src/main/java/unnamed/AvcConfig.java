package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;

import java.util.ArrayList;
import java.util.List;

/**
 * AVC configuration data.
 */
public final class AvcConfig {

  /**
   * Parses an AVCDecoderConfigurationRecord.
   *
   * @param data A {@link ParsableByteArray}, whose read position points to the start of the
   *             AVCDecoderConfigurationRecord to be parsed.
   * @return A parsed representation of the AVC initialization data.
   * @throws ParserException If the initialization data could not be parsed.
   */
  public static AvcConfig parse(ParsableByteArray data) throws ParserException {
    // Reading past the end of a truncated record raises ArrayIndexOutOfBoundsException, which is
    // turned into a ParserException below.
    try {
      //跳过avcC头部信息
      data.skipBytes(4); // Skip to the NAL unit length size field.
      //获取NAL Unit的长度
      int nalUnitLengthFieldLength = (data.readUnsignedByte() & 0x03) + 1;
      // The low two bits plus one give 1, 2, 3 or 4, for example 0xFF gives 4; a length of 3 is
      // rejected.
      if (nalUnitLengthFieldLength == 3) {
        throw new IllegalStateException();
      }

      // SPS units are added before PPS units, so when the SPS count is nonzero, index 0 holds the
      // first SPS.
      List<byte[]> initializationData = new ArrayList<>();
      //获取sps，只取最后5个位即可
      int numSequenceParameterSets = data.readUnsignedByte() & 0x1F;
      for (int i = 0; i < numSequenceParameterSets; i++) {
        initializationData.add(readNalUnit(data));
      }
      //获取pps
      int numPictureParameterSets = data.readUnsignedByte();
      for (int i = 0; i < numPictureParameterSets; i++) {
        initializationData.add(readNalUnit(data));
      }

      // Without any SPS these defaults stay: width and height -1, ratio 1, codecs null.
      int width = -1;
      int height = -1;
      float pixelWidthHeightRatio = 1;
      String codecs = null;
      //存在sps数据
      if (numSequenceParameterSets > 0) {
        byte[] firstSps = initializationData.get(0);
        SpsParser.SpsData spsData = SpsParser.parseSpsNalUnit(initializationData.get(0), nalUnitLengthFieldLength, firstSps.length);
        width = spsData.width;
        height = spsData.height;
        pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
        codecs = CodecUtil.buildAvcCodecString(spsData.profileIdc, spsData.constraintsFlagsAndReservedZero2Bits, spsData.levelIdc);
      }

      //生成一个 AvcConfig 对象，存储了 sps、pps、宽、高、PAR、codecs 及 NAL 长度字段长度等信息
      return new AvcConfig(
        initializationData, nalUnitLengthFieldLength, width, height, pixelWidthHeightRatio, codecs);
    } catch (ArrayIndexOutOfBoundsException e) {
      throw ParserException.createForMalformedContainer("Error parsing AVC config", e);
    }
  }

  /**
   * The length of the NAL unit length field in the bitstream's container, in bytes.
   */
  public final int nalUnitLengthFieldLength;

  /**
   * The decoded initialization data.
   */
  public final List<byte[]> initializationData;

  /**
   * The pixel width aspect ratio.
   */
  public final float pixelWidthAspectRatio;

  /**
   * 分辨率 - 宽
   */
  public final int width;
  /**
   * 分辨率 - 高
   */
  public final int height;

  /**
   * Optional codec string built from the SPS. Null if there is no SPS.
   */
  @Nullable
  public final String codecs;

  private AvcConfig(
    List<byte[]> initializationData,
    int nalUnitLengthFieldLength,
    int width,
    int height,
    float pixelWidthAspectRatio,
    @Nullable String codecs) {
    this.initializationData = initializationData;
    this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
    this.width = width;
    this.height = height;
    this.pixelWidthAspectRatio = pixelWidthAspectRatio;
    this.codecs = codecs;
  }

  /**
   * Each unit is preceded by a 16-bit length; skipping the unit leaves the position at the next
   * unit's length field.
   */
  private static byte[] readNalUnit(ParsableByteArray data) {
    int length = data.readUnsignedShort();
    int offset = data.getPosition();
    data.skipBytes(length);
    return CodecUtil.buildNalUnit(data.getData(), offset, length);
  }
}
