/*
 * Stores an integer mode and an on/off flag as a parcelable protobuf message, with mode defaulting
 * to 1 and enabled defaulting to false. Only values that differ from those defaults are encoded.
 * The size computation and the write use the same tests, so they agree.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Toggle extends ParcelableMessageNano {
  public static final Parcelable.Creator<Toggle> CREATOR = new ParcelableMessageNanoCreator<Toggle>(Toggle.class);

  public int mode;

  public boolean enabled;

  public Toggle() {
    this.reset();
  }

  public Toggle reset() {
    this.mode = 1;
    this.enabled = false;
    this.cachedSize = -1;
    return this;
  }

  public Toggle mergeFrom(CodedInputByteBufferNano input) throws IOException {
    int tag;
    while ((tag = input.readTag()) != 0) {
      switch (tag) {
        case 8:
          // Any int32 is accepted for mode with no range check, unlike the enum-style fields in
          // the other messages.
          this.mode = input.readInt32();
          break;
        case 16:
          this.enabled = input.readBool();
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
    // A mode of 1 is omitted and decodes back as 1 after reset. A mode of 0 is written, because 0
    // is not the default here.
    if (this.mode != 1) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.mode);
    }

    if (this.enabled) {
      size += CodedOutputByteBufferNano.computeBoolSize(2, this.enabled);
    }

    return size;
  }

  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.mode != 1) {
      output.writeInt32(1, this.mode);
    }

    if (this.enabled) {
      output.writeBool(2, this.enabled);
    }

    super.writeTo(output);
  }

}
