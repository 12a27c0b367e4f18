/*
 * Bundles an optional nested ConfigEnvelope, a timeout and a priority into a parcelable protobuf
 * message. The defaults from reset (no config, 5000 ms, priority 0) are left off the wire. The
 * decoder gets them back by starting from reset.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class RequestOptions extends ParcelableMessageNano {
  public static final Parcelable.Creator<RequestOptions> CREATOR = new ParcelableMessageNanoCreator<RequestOptions>(RequestOptions.class);

  public ConfigEnvelope config;

  public int timeoutMs;

  public int priority;

  public RequestOptions() {
    this.reset();
  }

  public RequestOptions reset() {
    this.config = null;
    this.timeoutMs = 5000;
    this.priority = 0;
    this.cachedSize = -1;
    return this;
  }

  public RequestOptions mergeFrom(CodedInputByteBufferNano input) throws IOException {
    int tag;
    while ((tag = input.readTag()) != 0) {
      switch (tag) {
        case 10:
          // A repeated field 1 merges into the existing ConfigEnvelope instead of replacing it, as
          // protobuf does for nested messages.
          if (this.config == null) {
            this.config = new ConfigEnvelope();
          }

          input.readMessage(this.config);
          break;
        case 16:
          this.timeoutMs = input.readInt32();
          break;
        case 24:
          // Only priorities 0 to 4 are stored; any other value, such as 7, is skipped and the
          // previous priority stays. The continue moves on to the next tag.
          switch (tag = input.readInt32()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              this.priority = tag;
              continue;
            default:
              continue;
          }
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
    if (this.config != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, this.config);
    }

    // A timeout of exactly 5000 is omitted, so sending 5000 and sending nothing decode the same
    // way. A timeout of 0 is written, because 0 is not the default here.
    if (this.timeoutMs != 5000) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, this.timeoutMs);
    }

    if (this.priority != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, this.priority);
    }

    return size;
  }

  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.config != null) {
      output.writeMessage(1, this.config);
    }

    if (this.timeoutMs != 5000) {
      output.writeInt32(2, this.timeoutMs);
    }

    if (this.priority != 0) {
      output.writeInt32(3, this.priority);
    }

    super.writeTo(output);
  }

}
