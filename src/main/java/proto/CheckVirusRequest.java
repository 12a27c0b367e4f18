package proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The virus check request: the installed apps that are not system apps (1).
 */
public final class CheckVirusRequest extends MessageNano {

    public AppInfo[] apps;

    public CheckVirusRequest() {
        apps = AppInfo.emptyArray();
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (apps != null) {
            for (AppInfo app : apps) {
                if (app != null) {
                    output.writeMessage(1, app);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (apps != null) {
            for (AppInfo app : apps) {
                if (app != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, app);
                }
            }
        }
        return size;
    }

    @Override
    public CheckVirusRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Appends the repeated entries that follow to the ones read so far.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = apps == null ? 0 : apps.length;
                    AppInfo[] merged = new AppInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(apps, 0, merged, 0, i);
                    }
                    for (; i < merged.length - 1; i++) {
                        merged[i] = new AppInfo();
                        input.readMessage(merged[i]);
                        input.readTag();
                    }
                    merged[i] = new AppInfo();
                    input.readMessage(merged[i]);
                    apps = merged;
                    break;
                }
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
