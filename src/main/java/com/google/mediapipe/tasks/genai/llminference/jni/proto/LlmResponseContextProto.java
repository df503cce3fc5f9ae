package com.google.mediapipe.tasks.genai.llminference.jni.proto;

import runtime.Unreachable;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class LlmResponseContextProto {
    private LlmResponseContextProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public interface LlmResponseContextOrBuilder extends MessageLiteOrBuilder {
        boolean getDone();

        String getResponses(int i);

        ByteString getResponsesBytes(int i);

        int getResponsesCount();

        List<String> getResponsesList();
    }

    public static final class LlmResponseContext extends GeneratedMessageLite<LlmResponseContext, LlmResponseContext.Builder> implements LlmResponseContextOrBuilder {
        public static final int DONE_FIELD_NUMBER = 2;
        private static final LlmResponseContext DEFAULT_INSTANCE;
        private static volatile Parser<LlmResponseContext> PARSER = null;
        public static final int RESPONSES_FIELD_NUMBER = 1;
        private boolean done_;
        private Internal.ProtobufList<String> responses_ = GeneratedMessageLite.emptyProtobufList();

        private LlmResponseContext() {
        }

        private void addAllResponses(Iterable<String> iterable) {
            ensureResponsesIsMutable();
            AbstractMessageLite.addAll(iterable, this.responses_);
        }

        private void addResponses(String str) {
            str.getClass();
            ensureResponsesIsMutable();
            this.responses_.add(str);
        }

        private void addResponsesBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            ensureResponsesIsMutable();
            this.responses_.add(byteString.toStringUtf8());
        }

        private void clearDone() {
            this.done_ = false;
        }

        private void clearResponses() {
            this.responses_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void ensureResponsesIsMutable() {
            Internal.ProtobufList<String> protobufList = this.responses_;
            if (!protobufList.isModifiable()) {
                this.responses_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public static LlmResponseContext getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static LlmResponseContext parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static LlmResponseContext parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<LlmResponseContext> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setDone(boolean z5) {
            this.done_ = z5;
        }

        private void setResponses(int i, String str) {
            str.getClass();
            ensureResponsesIsMutable();
            this.responses_.set(i, str);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new LlmResponseContext();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u021a\u0002\u0007", new Object[]{"responses_", "done_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<LlmResponseContext> parser = PARSER;
                    if (parser == null) {
                        synchronized (LlmResponseContext.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    Unreachable.fail();
                    return null;
            }
        }

        @Override
        public boolean getDone() {
            return this.done_;
        }

        @Override
        public String getResponses(int i) {
            return this.responses_.get(i);
        }

        @Override
        public ByteString getResponsesBytes(int i) {
            return ByteString.copyFromUtf8(this.responses_.get(i));
        }

        @Override
        public int getResponsesCount() {
            return this.responses_.size();
        }

        @Override
        public List<String> getResponsesList() {
            return this.responses_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LlmResponseContext, Builder> implements LlmResponseContextOrBuilder {
            private Builder() {
                super(LlmResponseContext.DEFAULT_INSTANCE);
            }

            public Builder addAllResponses(Iterable<String> iterable) {
                copyOnWrite();
                ((LlmResponseContext) this.instance).addAllResponses(iterable);
                return this;
            }

            public Builder addResponses(String str) {
                copyOnWrite();
                ((LlmResponseContext) this.instance).addResponses(str);
                return this;
            }

            public Builder addResponsesBytes(ByteString byteString) {
                copyOnWrite();
                ((LlmResponseContext) this.instance).addResponsesBytes(byteString);
                return this;
            }

            public Builder clearDone() {
                copyOnWrite();
                ((LlmResponseContext) this.instance).clearDone();
                return this;
            }

            public Builder clearResponses() {
                copyOnWrite();
                ((LlmResponseContext) this.instance).clearResponses();
                return this;
            }

            @Override
            public boolean getDone() {
                return this.instance.getDone();
            }

            @Override
            public String getResponses(int i) {
                return this.instance.getResponses(i);
            }

            @Override
            public ByteString getResponsesBytes(int i) {
                return this.instance.getResponsesBytes(i);
            }

            @Override
            public int getResponsesCount() {
                return this.instance.getResponsesCount();
            }

            @Override
            public List<String> getResponsesList() {
                return Collections.unmodifiableList(((LlmResponseContext) this.instance).getResponsesList());
            }

            public Builder setDone(boolean z5) {
                copyOnWrite();
                ((LlmResponseContext) this.instance).setDone(z5);
                return this;
            }

            public Builder setResponses(int i, String str) {
                copyOnWrite();
                ((LlmResponseContext) this.instance).setResponses(i, str);
                return this;
            }
        }

        public static Builder newBuilder(LlmResponseContext llmResponseContext) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(llmResponseContext);
        }

        public static LlmResponseContext parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static LlmResponseContext parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static LlmResponseContext parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static LlmResponseContext parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static LlmResponseContext parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static LlmResponseContext parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static LlmResponseContext parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static LlmResponseContext parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static LlmResponseContext parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static LlmResponseContext parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        static {
            LlmResponseContext llmResponseContext = new LlmResponseContext();
            DEFAULT_INSTANCE = llmResponseContext;
            GeneratedMessageLite.registerDefaultInstance(LlmResponseContext.class, llmResponseContext);
        }
    }

}
