package proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * One installed app sent for the virus check: package name (1), version name (2) and first
 * signature (3). An empty or unset string is not written.
 */
public final class AppInfo extends MessageNano {

    private static volatile AppInfo[] _emptyArray;

    public static AppInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AppInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public String packageName;

    public String versionName;

    public String signature;

    public AppInfo() {
        packageName = "";
        versionName = "";
        signature = "";
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (packageName != null && !packageName.isEmpty()) {
            output.writeString(1, packageName);
        }
        if (versionName != null && !versionName.isEmpty()) {
            output.writeString(2, versionName);
        }
        if (signature != null && !signature.isEmpty()) {
            output.writeString(3, signature);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (packageName != null && !packageName.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(1, packageName);
        }
        if (versionName != null && !versionName.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(2, versionName);
        }
        if (signature != null && !signature.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(3, signature);
        }
        return size;
    }

    @Override
    public AppInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    packageName = input.readString();
                    break;
                case 18:
                    versionName = input.readString();
                    break;
                case 26:
                    signature = input.readString();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
