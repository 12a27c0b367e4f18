/*
 * Pairs a 64-bit timestamp with a visibility flag in a parcelable protobuf message. reset makes
 * visible true, so the encoder writes the flag only when it is false, while the timestamp is
 * written every time, even when it is 0. Decoding overlays the fields read from the wire onto the
 * current values.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class TimedFlag extends ParcelableMessageNano {
  public static final Parcelable.Creator<TimedFlag> CREATOR = new ParcelableMessageNanoCreator<TimedFlag>(TimedFlag.class);

  public long timestamp;

  public boolean visible;

  public TimedFlag() {
    this.reset();
  }

  public TimedFlag reset() {
    this.timestamp = 0L;
    // Visibility defaults to true, so a message with no field 2 decodes as visible. A reader that
    // merges into an object without resetting it first keeps whatever value that object already
    // had.
    this.visible = true;
    this.cachedSize = -1;
    return this;
  }

  public TimedFlag mergeFrom(CodedInputByteBufferNano input) throws IOException {
    int tag;
    while ((tag = input.readTag()) != 0) {
      switch (tag) {
        case 8:
          this.timestamp = input.readInt64();
          break;
        case 16:
          this.visible = input.readBool();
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
    size += CodedOutputByteBufferNano.computeInt64Size(1, this.timestamp);
    if (!this.visible) {
      size += CodedOutputByteBufferNano.computeBoolSize(2, this.visible);
    }

    return size;
  }

  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    output.writeInt64(1, this.timestamp);
    if (!this.visible) {
      output.writeBool(2, this.visible);
    }

    super.writeTo(output);
  }

}
