/*
 * Carries a label and two floats as a parcelable protobuf message. Decoding overlays fields onto
 * the defaults set by reset. Encoding skips an empty label and zero floats in both the size
 * computation and the write, which keeps the two in step.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class GeoPoint extends ParcelableMessageNano {
  public static final Parcelable.Creator<GeoPoint> CREATOR = new ParcelableMessageNanoCreator<GeoPoint>(GeoPoint.class);

  public String label;

  public float ratio;

  public float threshold;

  public GeoPoint() {
    this.reset();
  }

  public GeoPoint reset() {
    this.label = "";
    this.ratio = 0.0F;
    this.threshold = 0.0F;
    this.cachedSize = -1;
    return this;
  }

  /**
   * Tags 21 and 29 are fields 2 and 3 with the 32-bit fixed wire type, so each float takes four
   * bytes after its tag. Unknown tags are skipped, and a false result from parseUnknownField ends
   * the merge with the fields read so far.
   */
  public GeoPoint mergeFrom(CodedInputByteBufferNano input) throws IOException {
    int tag;
    while ((tag = input.readTag()) != 0) {
      switch (tag) {
        case 10:
          this.label = input.readString();
          break;
        case 21:
          this.ratio = input.readFloat();
          break;
        case 29:
          this.threshold = input.readFloat();
          break;
        default:
          if (WireFormatNano.parseUnknownField(input, tag)) {
            continue;
          }

          return this;
      }
    }

    return this;
  }

  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (!this.label.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.label);
    }

    // Comparing raw bits instead of using != makes -0.0F count as non-default, so it is written
    // while 0.0F is omitted. A NaN ratio also has bits that differ from 0.0F, so it is written
    // too.
    if (Float.floatToIntBits(this.ratio) != Float.floatToIntBits(0.0F)) {
      size += CodedOutputByteBufferNano.computeFloatSize(2, this.ratio);
    }

    if (Float.floatToIntBits(this.threshold) != Float.floatToIntBits(0.0F)) {
      size += CodedOutputByteBufferNano.computeFloatSize(3, this.threshold);
    }

    return size;
  }

  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (!this.label.equals("")) {
      output.writeString(1, this.label);
    }

    if (Float.floatToIntBits(this.ratio) != Float.floatToIntBits(0.0F)) {
      output.writeFloat(2, this.ratio);
    }

    if (Float.floatToIntBits(this.threshold) != Float.floatToIntBits(0.0F)) {
      output.writeFloat(3, this.threshold);
    }

    super.writeTo(output);
  }

}
