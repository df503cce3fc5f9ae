package com.google.mediapipe.tasks.genai.llminference.jni.proto;

import checks.ArgumentFailures;

import runtime.Unreachable;

public final class LlmOptionsProto {

  private LlmOptionsProto() {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface LlmModelSettingsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    String getModelPath();
    com.google.protobuf.ByteString
        getModelPathBytes();

    String getCacheDir();
    com.google.protobuf.ByteString
        getCacheDirBytes();

    int getSequenceBatchSize();

    int getNumDecodeStepsPerSync();

    int getMaxTokens();

    int getNumberOfSupportedLoraRanks();

    java.util.List<Integer> getSupportedLoraRanksList();
    int getSupportedLoraRanksCount();
    int getSupportedLoraRanks(int index);

    int getMaxTopK();

    boolean hasVisionModelSettings();
    LlmModelSettings.VisionModelSettings getVisionModelSettings();

    boolean hasLlmPreferredBackend();
    LlmModelSettings.LlmPreferredBackend getLlmPreferredBackend();
    int getLlmPreferredBackendValue();

    int getMaxNumImages();

    boolean hasAudioModelSettings();
    LlmModelSettings.AudioModelSettings getAudioModelSettings();
  }
  public  static final class LlmModelSettings extends
      com.google.protobuf.GeneratedMessageLite<
          LlmModelSettings, LlmModelSettings.Builder> implements
      LlmModelSettingsOrBuilder {
    private LlmModelSettings() {
      cacheDir_ = "";
      modelPath_ = "";
      supportedLoraRanksMemoizedSerializedSize = -1;
      supportedLoraRanks_ = emptyIntList();
    }
    public enum LlmPreferredBackend
        implements com.google.protobuf.Internal.EnumLite {
      DEFAULT(0),
      CPU(1),
      GPU(2),
      UNRECOGNIZED(-1),
      ;

      public static final int DEFAULT_VALUE = 0;
      public static final int CPU_VALUE = 1;
      public static final int GPU_VALUE = 2;


      @Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          ArgumentFailures.fail(
              "Can't get the number of an unknown enum value.");
          return 0;
        }
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static LlmPreferredBackend valueOf(int value) {
        return forNumber(value);
      }

      public static LlmPreferredBackend forNumber(int value) {
        switch (value) {
          case 0: return DEFAULT;
          case 1: return CPU;
          case 2: return GPU;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<LlmPreferredBackend>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          LlmPreferredBackend> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<LlmPreferredBackend>() {
              @Override
              public LlmPreferredBackend findValueByNumber(int number) {
                return LlmPreferredBackend.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return LlmPreferredBackendVerifier.INSTANCE;
      }

      public static final class LlmPreferredBackendVerifier implements 
               com.google.protobuf.Internal.EnumVerifier { 
        static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new LlmPreferredBackendVerifier();

        private LlmPreferredBackendVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
          return LlmPreferredBackend.forNumber(number) != null;
        }
      }

      private final int value;

      private LlmPreferredBackend(int value) {
        this.value = value;
      }
    }

    public interface VisionModelSettingsOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      boolean hasEncoderPath();
      String getEncoderPath();
      com.google.protobuf.ByteString
          getEncoderPathBytes();

      boolean hasAdapterPath();
      String getAdapterPath();
      com.google.protobuf.ByteString
          getAdapterPathBytes();
    }
    public  static final class VisionModelSettings extends
        com.google.protobuf.GeneratedMessageLite<
            VisionModelSettings, VisionModelSettings.Builder> implements
        VisionModelSettingsOrBuilder {
      private VisionModelSettings() {
        encoderPath_ = "";
        adapterPath_ = "";
      }
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            VisionModelSettings, Builder> implements
          VisionModelSettingsOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        public boolean hasEncoderPath() {
          return instance.hasEncoderPath();
        }
        public String getEncoderPath() {
          return instance.getEncoderPath();
        }
        public com.google.protobuf.ByteString
            getEncoderPathBytes() {
          return instance.getEncoderPathBytes();
        }
        public Builder setEncoderPath(
            String value) {
          copyOnWrite();
          instance.setEncoderPath(value);
          return this;
        }
        public Builder clearEncoderPath() {
          copyOnWrite();
          instance.clearEncoderPath();
          return this;
        }
        public Builder setEncoderPathBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setEncoderPathBytes(value);
          return this;
        }

        public boolean hasAdapterPath() {
          return instance.hasAdapterPath();
        }
        public String getAdapterPath() {
          return instance.getAdapterPath();
        }
        public com.google.protobuf.ByteString
            getAdapterPathBytes() {
          return instance.getAdapterPathBytes();
        }
        public Builder setAdapterPath(
            String value) {
          copyOnWrite();
          instance.setAdapterPath(value);
          return this;
        }
        public Builder clearAdapterPath() {
          copyOnWrite();
          instance.clearAdapterPath();
          return this;
        }
        public Builder setAdapterPathBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setAdapterPathBytes(value);
          return this;
        }
      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new LlmModelSettings.VisionModelSettings();
          }
          case NEW_BUILDER: {
            return new LlmModelSettings.VisionModelSettings.Builder();
          }
          case BUILD_MESSAGE_INFO: {
              // Encoded field layout for the protobuf runtime, followed by the backing field names.
              Object[] objects = new Object[] {
                "bitField0_",
                "encoderPath_",
                "adapterPath_",
              };
              String info =
                  "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1208\u0000\u0002" +
                  "\u1208\u0001";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }

          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<LlmModelSettings.VisionModelSettings> parser = PARSER;
            if (parser == null) {
              synchronized (LlmModelSettings.VisionModelSettings.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<LlmModelSettings.VisionModelSettings>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        Unreachable.fail();
        return null;
      }

      private int bitField0_;
      public static final int ENCODER_PATH_FIELD_NUMBER = 1;
      private String encoderPath_;
      @Override
      public boolean hasEncoderPath() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public String getEncoderPath() {
        return encoderPath_;
      }
      @Override
      public com.google.protobuf.ByteString
          getEncoderPathBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(encoderPath_);
      }
      private void setEncoderPath(
          String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        encoderPath_ = value;
      }
      private void clearEncoderPath() {
        bitField0_ = (bitField0_ & ~0x00000001);
        encoderPath_ = getDefaultInstance().getEncoderPath();
      }
      private void setEncoderPathBytes(
          com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        encoderPath_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
      }

      public static final int ADAPTER_PATH_FIELD_NUMBER = 2;
      private String adapterPath_;
      @Override
      public boolean hasAdapterPath() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      @Override
      public String getAdapterPath() {
        return adapterPath_;
      }
      @Override
      public com.google.protobuf.ByteString
          getAdapterPathBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(adapterPath_);
      }
      private void setAdapterPath(
          String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        adapterPath_ = value;
      }
      private void clearAdapterPath() {
        bitField0_ = (bitField0_ & ~0x00000002);
        adapterPath_ = getDefaultInstance().getAdapterPath();
      }
      private void setAdapterPathBytes(
          com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        adapterPath_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
      }

      public static LlmModelSettings.VisionModelSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(VisionModelSettings prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static VisionModelSettings parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static VisionModelSettings parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static VisionModelSettings parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static VisionModelSettings parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static VisionModelSettings parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static VisionModelSettings parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static VisionModelSettings parseFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static VisionModelSettings parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static VisionModelSettings parseDelimitedFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input);
      }
      public static VisionModelSettings parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static VisionModelSettings parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static VisionModelSettings parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static com.google.protobuf.Parser<VisionModelSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      private static final LlmModelSettings.VisionModelSettings DEFAULT_INSTANCE;
      static {
        VisionModelSettings defaultInstance = new VisionModelSettings();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          VisionModelSettings.class, defaultInstance);
      }

      private static volatile com.google.protobuf.Parser<VisionModelSettings> PARSER;
    }
    public interface AudioModelSettingsOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      boolean hasMaxAudioSequenceLength();
      long getMaxAudioSequenceLength();
    }
    public  static final class AudioModelSettings extends
        com.google.protobuf.GeneratedMessageLite<
            AudioModelSettings, AudioModelSettings.Builder> implements
        AudioModelSettingsOrBuilder {
      private AudioModelSettings() {
      }
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            AudioModelSettings, Builder> implements
          AudioModelSettingsOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        public boolean hasMaxAudioSequenceLength() {
          return instance.hasMaxAudioSequenceLength();
        }
        public long getMaxAudioSequenceLength() {
          return instance.getMaxAudioSequenceLength();
        }
        public Builder setMaxAudioSequenceLength(long value) {
          copyOnWrite();
          instance.setMaxAudioSequenceLength(value);
          return this;
        }
        public Builder clearMaxAudioSequenceLength() {
          copyOnWrite();
          instance.clearMaxAudioSequenceLength();
          return this;
        }
      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new LlmModelSettings.AudioModelSettings();
          }
          case NEW_BUILDER: {
            return new LlmModelSettings.AudioModelSettings.Builder();
          }
          case BUILD_MESSAGE_INFO: {
              // Encoded field layout for the protobuf runtime, followed by the backing field names.
              Object[] objects = new Object[] {
                "bitField0_",
                "maxAudioSequenceLength_",
              };
              String info =
                  "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0000";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }

          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<LlmModelSettings.AudioModelSettings> parser = PARSER;
            if (parser == null) {
              synchronized (LlmModelSettings.AudioModelSettings.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<LlmModelSettings.AudioModelSettings>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        Unreachable.fail();
        return null;
      }

      private int bitField0_;
      public static final int MAX_AUDIO_SEQUENCE_LENGTH_FIELD_NUMBER = 1;
      private long maxAudioSequenceLength_;
      @Override
      public boolean hasMaxAudioSequenceLength() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public long getMaxAudioSequenceLength() {
        return maxAudioSequenceLength_;
      }
      private void setMaxAudioSequenceLength(long value) {
        bitField0_ |= 0x00000001;
        maxAudioSequenceLength_ = value;
      }
      private void clearMaxAudioSequenceLength() {
        bitField0_ = (bitField0_ & ~0x00000001);
        maxAudioSequenceLength_ = 0L;
      }

      public static LlmModelSettings.AudioModelSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(AudioModelSettings prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static AudioModelSettings parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static AudioModelSettings parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static AudioModelSettings parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static AudioModelSettings parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static AudioModelSettings parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static AudioModelSettings parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static AudioModelSettings parseFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static AudioModelSettings parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static AudioModelSettings parseDelimitedFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input);
      }
      public static AudioModelSettings parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static AudioModelSettings parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static AudioModelSettings parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static com.google.protobuf.Parser<AudioModelSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      private static final LlmModelSettings.AudioModelSettings DEFAULT_INSTANCE;
      static {
        AudioModelSettings defaultInstance = new AudioModelSettings();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          AudioModelSettings.class, defaultInstance);
      }

      private static volatile com.google.protobuf.Parser<AudioModelSettings> PARSER;
    }
    private int bitField0_;
    public static final int MODEL_PATH_FIELD_NUMBER = 1;
    private String modelPath_;
    @Override
    public String getModelPath() {
      return modelPath_;
    }
    @Override
    public com.google.protobuf.ByteString
        getModelPathBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(modelPath_);
    }
    private void setModelPath(
        String value) {
      value.getClass();
      modelPath_ = value;
    }
    private void clearModelPath() {
      modelPath_ = getDefaultInstance().getModelPath();
    }
    private void setModelPathBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      modelPath_ = value.toStringUtf8();
    }

    public static final int CACHE_DIR_FIELD_NUMBER = 2;
    private String cacheDir_;
    @Override
    public String getCacheDir() {
      return cacheDir_;
    }
    @Override
    public com.google.protobuf.ByteString
        getCacheDirBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(cacheDir_);
    }
    private void setCacheDir(
        String value) {
      value.getClass();
      cacheDir_ = value;
    }
    private void clearCacheDir() {
      cacheDir_ = getDefaultInstance().getCacheDir();
    }
    private void setCacheDirBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      cacheDir_ = value.toStringUtf8();
    }

    public static final int SEQUENCE_BATCH_SIZE_FIELD_NUMBER = 3;
    private int sequenceBatchSize_;
    @Override
    public int getSequenceBatchSize() {
      return sequenceBatchSize_;
    }
    private void setSequenceBatchSize(int value) {
      sequenceBatchSize_ = value;
    }
    private void clearSequenceBatchSize() {
      sequenceBatchSize_ = 0;
    }

    public static final int NUM_DECODE_STEPS_PER_SYNC_FIELD_NUMBER = 4;
    private int numDecodeStepsPerSync_;
    @Override
    public int getNumDecodeStepsPerSync() {
      return numDecodeStepsPerSync_;
    }
    private void setNumDecodeStepsPerSync(int value) {
      numDecodeStepsPerSync_ = value;
    }
    private void clearNumDecodeStepsPerSync() {
      numDecodeStepsPerSync_ = 0;
    }

    public static final int MAX_TOKENS_FIELD_NUMBER = 5;
    private int maxTokens_;
    @Override
    public int getMaxTokens() {
      return maxTokens_;
    }
    private void setMaxTokens(int value) {
      maxTokens_ = value;
    }
    private void clearMaxTokens() {
      maxTokens_ = 0;
    }

    public static final int NUMBER_OF_SUPPORTED_LORA_RANKS_FIELD_NUMBER = 6;
    private int numberOfSupportedLoraRanks_;
    @Override
    public int getNumberOfSupportedLoraRanks() {
      return numberOfSupportedLoraRanks_;
    }
    private void setNumberOfSupportedLoraRanks(int value) {
      numberOfSupportedLoraRanks_ = value;
    }
    private void clearNumberOfSupportedLoraRanks() {
      numberOfSupportedLoraRanks_ = 0;
    }

    public static final int SUPPORTED_LORA_RANKS_FIELD_NUMBER = 7;
    private com.google.protobuf.Internal.IntList supportedLoraRanks_;
    @Override
    public java.util.List<Integer>
        getSupportedLoraRanksList() {
      return supportedLoraRanks_;
    }
    @Override
    public int getSupportedLoraRanksCount() {
      return supportedLoraRanks_.size();
    }
    @Override
    public int getSupportedLoraRanks(int index) {
      return supportedLoraRanks_.getInt(index);
    }
    private int supportedLoraRanksMemoizedSerializedSize;
    private void ensureSupportedLoraRanksIsMutable() {
      com.google.protobuf.Internal.IntList tmp = supportedLoraRanks_;
      if (!tmp.isModifiable()) {
        supportedLoraRanks_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setSupportedLoraRanks(
        int index, int value) {
      ensureSupportedLoraRanksIsMutable();
      supportedLoraRanks_.setInt(index, value);
    }
    private void addSupportedLoraRanks(int value) {
      ensureSupportedLoraRanksIsMutable();
      supportedLoraRanks_.addInt(value);
    }
    private void addAllSupportedLoraRanks(
        Iterable<? extends Integer> values) {
      ensureSupportedLoraRanksIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, supportedLoraRanks_);
    }
    private void clearSupportedLoraRanks() {
      supportedLoraRanks_ = emptyIntList();
    }

    public static final int MAX_TOP_K_FIELD_NUMBER = 8;
    private int maxTopK_;
    @Override
    public int getMaxTopK() {
      return maxTopK_;
    }
    private void setMaxTopK(int value) {
      maxTopK_ = value;
    }
    private void clearMaxTopK() {
      maxTopK_ = 0;
    }

    public static final int VISION_MODEL_SETTINGS_FIELD_NUMBER = 9;
    private LlmModelSettings.VisionModelSettings visionModelSettings_;
    @Override
    public boolean hasVisionModelSettings() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public LlmModelSettings.VisionModelSettings getVisionModelSettings() {
      return visionModelSettings_ == null ? LlmModelSettings.VisionModelSettings.getDefaultInstance() : visionModelSettings_;
    }
    private void setVisionModelSettings(LlmModelSettings.VisionModelSettings value) {
      value.getClass();
      visionModelSettings_ = value;
      bitField0_ |= 0x00000001;
    }
    private void mergeVisionModelSettings(LlmModelSettings.VisionModelSettings value) {
      value.getClass();
      if (visionModelSettings_ != null &&
          visionModelSettings_ != LlmModelSettings.VisionModelSettings.getDefaultInstance()) {
        visionModelSettings_ =
          LlmModelSettings.VisionModelSettings.newBuilder(visionModelSettings_).mergeFrom(value).buildPartial();
      } else {
        visionModelSettings_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearVisionModelSettings() {
      visionModelSettings_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int LLM_PREFERRED_BACKEND_FIELD_NUMBER = 11;
    private int llmPreferredBackend_;
    @Override
    public boolean hasLlmPreferredBackend() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public LlmModelSettings.LlmPreferredBackend getLlmPreferredBackend() {
      LlmModelSettings.LlmPreferredBackend result = LlmModelSettings.LlmPreferredBackend.forNumber(llmPreferredBackend_);
      return result == null ? LlmModelSettings.LlmPreferredBackend.UNRECOGNIZED : result;
    }
    @Override
    public int getLlmPreferredBackendValue() {
      return llmPreferredBackend_;
    }
    private void setLlmPreferredBackend(LlmModelSettings.LlmPreferredBackend value) {
      llmPreferredBackend_ = value.getNumber();
      bitField0_ |= 0x00000004;
    }
    private void setLlmPreferredBackendValue(int value) {
        bitField0_ |= 0x00000004;
      llmPreferredBackend_ = value;
    }
    private void clearLlmPreferredBackend() {
      bitField0_ = (bitField0_ & ~0x00000004);
      llmPreferredBackend_ = 0;
    }

    public static final int MAX_NUM_IMAGES_FIELD_NUMBER = 12;
    private int maxNumImages_;
    @Override
    public int getMaxNumImages() {
      return maxNumImages_;
    }
    private void setMaxNumImages(int value) {
      maxNumImages_ = value;
    }
    private void clearMaxNumImages() {
      maxNumImages_ = 0;
    }

    public static final int AUDIO_MODEL_SETTINGS_FIELD_NUMBER = 13;
    private LlmModelSettings.AudioModelSettings audioModelSettings_;
    @Override
    public boolean hasAudioModelSettings() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public LlmModelSettings.AudioModelSettings getAudioModelSettings() {
      return audioModelSettings_ == null ? LlmModelSettings.AudioModelSettings.getDefaultInstance() : audioModelSettings_;
    }
    private void setAudioModelSettings(LlmModelSettings.AudioModelSettings value) {
      value.getClass();
      audioModelSettings_ = value;
      bitField0_ |= 0x00000002;
    }
    private void mergeAudioModelSettings(LlmModelSettings.AudioModelSettings value) {
      value.getClass();
      if (audioModelSettings_ != null &&
          audioModelSettings_ != LlmModelSettings.AudioModelSettings.getDefaultInstance()) {
        audioModelSettings_ =
          LlmModelSettings.AudioModelSettings.newBuilder(audioModelSettings_).mergeFrom(value).buildPartial();
      } else {
        audioModelSettings_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearAudioModelSettings() {
      audioModelSettings_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static LlmModelSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LlmModelSettings prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LlmModelSettings parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LlmModelSettings parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LlmModelSettings parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LlmModelSettings parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LlmModelSettings parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LlmModelSettings parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LlmModelSettings parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LlmModelSettings parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LlmModelSettings parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LlmModelSettings parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LlmModelSettings parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LlmModelSettings parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.google.protobuf.Parser<LlmModelSettings> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          LlmModelSettings, Builder> implements
        LlmModelSettingsOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public String getModelPath() {
        return instance.getModelPath();
      }
      public com.google.protobuf.ByteString
          getModelPathBytes() {
        return instance.getModelPathBytes();
      }
      public Builder setModelPath(
          String value) {
        copyOnWrite();
        instance.setModelPath(value);
        return this;
      }
      public Builder clearModelPath() {
        copyOnWrite();
        instance.clearModelPath();
        return this;
      }
      public Builder setModelPathBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setModelPathBytes(value);
        return this;
      }

      public String getCacheDir() {
        return instance.getCacheDir();
      }
      public com.google.protobuf.ByteString
          getCacheDirBytes() {
        return instance.getCacheDirBytes();
      }
      public Builder setCacheDir(
          String value) {
        copyOnWrite();
        instance.setCacheDir(value);
        return this;
      }
      public Builder clearCacheDir() {
        copyOnWrite();
        instance.clearCacheDir();
        return this;
      }
      public Builder setCacheDirBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCacheDirBytes(value);
        return this;
      }

      public int getSequenceBatchSize() {
        return instance.getSequenceBatchSize();
      }
      public Builder setSequenceBatchSize(int value) {
        copyOnWrite();
        instance.setSequenceBatchSize(value);
        return this;
      }
      public Builder clearSequenceBatchSize() {
        copyOnWrite();
        instance.clearSequenceBatchSize();
        return this;
      }

      public int getNumDecodeStepsPerSync() {
        return instance.getNumDecodeStepsPerSync();
      }
      public Builder setNumDecodeStepsPerSync(int value) {
        copyOnWrite();
        instance.setNumDecodeStepsPerSync(value);
        return this;
      }
      public Builder clearNumDecodeStepsPerSync() {
        copyOnWrite();
        instance.clearNumDecodeStepsPerSync();
        return this;
      }

      public int getMaxTokens() {
        return instance.getMaxTokens();
      }
      public Builder setMaxTokens(int value) {
        copyOnWrite();
        instance.setMaxTokens(value);
        return this;
      }
      public Builder clearMaxTokens() {
        copyOnWrite();
        instance.clearMaxTokens();
        return this;
      }

      public int getNumberOfSupportedLoraRanks() {
        return instance.getNumberOfSupportedLoraRanks();
      }
      public Builder setNumberOfSupportedLoraRanks(int value) {
        copyOnWrite();
        instance.setNumberOfSupportedLoraRanks(value);
        return this;
      }
      public Builder clearNumberOfSupportedLoraRanks() {
        copyOnWrite();
        instance.clearNumberOfSupportedLoraRanks();
        return this;
      }

      public java.util.List<Integer>
          getSupportedLoraRanksList() {
        return java.util.Collections.unmodifiableList(
            instance.getSupportedLoraRanksList());
      }
      public int getSupportedLoraRanksCount() {
        return instance.getSupportedLoraRanksCount();
      }
      public int getSupportedLoraRanks(int index) {
        return instance.getSupportedLoraRanks(index);
      }
      public Builder setSupportedLoraRanks(
          int index, int value) {
        copyOnWrite();
        instance.setSupportedLoraRanks(index, value);
        return this;
      }
      public Builder addSupportedLoraRanks(int value) {
        copyOnWrite();
        instance.addSupportedLoraRanks(value);
        return this;
      }
      public Builder addAllSupportedLoraRanks(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllSupportedLoraRanks(values);
        return this;
      }
      public Builder clearSupportedLoraRanks() {
        copyOnWrite();
        instance.clearSupportedLoraRanks();
        return this;
      }

      public int getMaxTopK() {
        return instance.getMaxTopK();
      }
      public Builder setMaxTopK(int value) {
        copyOnWrite();
        instance.setMaxTopK(value);
        return this;
      }
      public Builder clearMaxTopK() {
        copyOnWrite();
        instance.clearMaxTopK();
        return this;
      }

      @Override
      public boolean hasVisionModelSettings() {
        return instance.hasVisionModelSettings();
      }
      @Override
      public LlmModelSettings.VisionModelSettings getVisionModelSettings() {
        return instance.getVisionModelSettings();
      }
      public Builder setVisionModelSettings(LlmModelSettings.VisionModelSettings value) {
        copyOnWrite();
        instance.setVisionModelSettings(value);
        return this;
        }
      public Builder setVisionModelSettings(
          LlmModelSettings.VisionModelSettings.Builder builderForValue) {
        copyOnWrite();
        instance.setVisionModelSettings(builderForValue.build());
        return this;
      }
      public Builder mergeVisionModelSettings(LlmModelSettings.VisionModelSettings value) {
        copyOnWrite();
        instance.mergeVisionModelSettings(value);
        return this;
      }
      public Builder clearVisionModelSettings() {  copyOnWrite();
        instance.clearVisionModelSettings();
        return this;
      }

      @Override
      public boolean hasLlmPreferredBackend() {
        return instance.hasLlmPreferredBackend();
      }
      @Override
      public LlmModelSettings.LlmPreferredBackend getLlmPreferredBackend() {
        return instance.getLlmPreferredBackend();
      }
      @Override
      public int getLlmPreferredBackendValue() {
        return instance.getLlmPreferredBackendValue();
      }
      public Builder setLlmPreferredBackend(LlmModelSettings.LlmPreferredBackend value) {
        copyOnWrite();
        instance.setLlmPreferredBackend(value);
        return this;
      }
      public Builder setLlmPreferredBackendValue(int value) {
        copyOnWrite();
        instance.setLlmPreferredBackendValue(value);
        return this;
      }
      public Builder clearLlmPreferredBackend() {  copyOnWrite();
        instance.clearLlmPreferredBackend();
        return this;
      }

      @Override
      public int getMaxNumImages() {
        return instance.getMaxNumImages();
      }
      public Builder setMaxNumImages(int value) {
        copyOnWrite();
        instance.setMaxNumImages(value);
        return this;
      }
      public Builder clearMaxNumImages() {  copyOnWrite();
        instance.clearMaxNumImages();
        return this;
      }

      @Override
      public boolean hasAudioModelSettings() {
        return instance.hasAudioModelSettings();
      }
      @Override
      public LlmModelSettings.AudioModelSettings getAudioModelSettings() {
        return instance.getAudioModelSettings();
      }
      public Builder setAudioModelSettings(LlmModelSettings.AudioModelSettings value) {
        copyOnWrite();
        instance.setAudioModelSettings(value);
        return this;
        }
      public Builder setAudioModelSettings(
          LlmModelSettings.AudioModelSettings.Builder builderForValue) {
        copyOnWrite();
        instance.setAudioModelSettings(builderForValue.build());
        return this;
      }
      public Builder mergeAudioModelSettings(LlmModelSettings.AudioModelSettings value) {
        copyOnWrite();
        instance.mergeAudioModelSettings(value);
        return this;
      }
      public Builder clearAudioModelSettings() {  copyOnWrite();
        instance.clearAudioModelSettings();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new LlmModelSettings();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Encoded field layout for the protobuf runtime, followed by the backing field names.
            Object[] objects = new Object[] {
              "bitField0_",
              "modelPath_",
              "cacheDir_",
              "sequenceBatchSize_",
              "numDecodeStepsPerSync_",
              "maxTokens_",
              "numberOfSupportedLoraRanks_",
              "supportedLoraRanks_",
              "maxTopK_",
              "visionModelSettings_",
              "llmPreferredBackend_",
              "maxNumImages_",
              "audioModelSettings_",
            };
            String info =
                "\u0000\f\u0000\u0001\u0001\r\f\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u000b" +
                "\u0004\u000b\u0005\u000b\u0006\u000b\u0007+\b\u000b\t\u1009\u0000\u000b\u100c" +
                "\u0002\f\u000b\r\u1009\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }

        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<LlmModelSettings> parser = PARSER;
          if (parser == null) {
            synchronized (LlmModelSettings.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<LlmModelSettings>(
                          DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      Unreachable.fail();
      return null;
    }

    private static final LlmModelSettings DEFAULT_INSTANCE;
    static {
      LlmModelSettings defaultInstance = new LlmModelSettings();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        LlmModelSettings.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<LlmModelSettings> PARSER;
  }
  public interface LlmSessionConfigOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasTopk();
    int getTopk();

    boolean hasTopp();
    float getTopp();

    boolean hasTemperature();
    float getTemperature();

    boolean hasRandomSeed();
    int getRandomSeed();

    boolean hasLoraPath();
    String getLoraPath();
    com.google.protobuf.ByteString
        getLoraPathBytes();

    boolean hasGraphConfig();
    LlmSessionConfig.GraphConfig getGraphConfig();

    boolean hasConstraintHandle();
    long getConstraintHandle();

    boolean hasPromptTemplates();
    LlmSessionConfig.PromptTemplates getPromptTemplates();
  }
  public  static final class LlmSessionConfig extends
      com.google.protobuf.GeneratedMessageLite<
          LlmSessionConfig, LlmSessionConfig.Builder> implements
      LlmSessionConfigOrBuilder {
    private LlmSessionConfig() {
      loraPath_ = "";
    }
    public interface GraphConfigOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      boolean hasIncludeTokenCostCalculator();
      boolean getIncludeTokenCostCalculator();

      boolean hasEnableVisionModality();
      boolean getEnableVisionModality();

      boolean hasEnableAudioModality();
      boolean getEnableAudioModality();
    }
    public  static final class GraphConfig extends
        com.google.protobuf.GeneratedMessageLite<
            GraphConfig, GraphConfig.Builder> implements
        GraphConfigOrBuilder {
      private GraphConfig() {
      }
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            GraphConfig, Builder> implements
          GraphConfigOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        public boolean hasIncludeTokenCostCalculator() {
          return instance.hasIncludeTokenCostCalculator();
        }
        public boolean getIncludeTokenCostCalculator() {
          return instance.getIncludeTokenCostCalculator();
        }
        public Builder setIncludeTokenCostCalculator(boolean value) {
          copyOnWrite();
          instance.setIncludeTokenCostCalculator(value);
          return this;
        }
        public Builder clearIncludeTokenCostCalculator() {
          copyOnWrite();
          instance.clearIncludeTokenCostCalculator();
          return this;
        }

        public boolean hasEnableVisionModality() {
          return instance.hasEnableVisionModality();
        }
        public boolean getEnableVisionModality() {
          return instance.getEnableVisionModality();
        }
        public Builder setEnableVisionModality(boolean value) {
          copyOnWrite();
          instance.setEnableVisionModality(value);
          return this;
        }
        public Builder clearEnableVisionModality() {
          copyOnWrite();
          instance.clearEnableVisionModality();
          return this;
        }

        public boolean hasEnableAudioModality() {
          return instance.hasEnableAudioModality();
        }
        public boolean getEnableAudioModality() {
          return instance.getEnableAudioModality();
        }
        public Builder setEnableAudioModality(boolean value) {
          copyOnWrite();
          instance.setEnableAudioModality(value);
          return this;
        }
        public Builder clearEnableAudioModality() {
          copyOnWrite();
          instance.clearEnableAudioModality();
          return this;
        }
      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new LlmSessionConfig.GraphConfig();
          }
          case NEW_BUILDER: {
            return new LlmSessionConfig.GraphConfig.Builder();
          }
          case BUILD_MESSAGE_INFO: {
              // Encoded field layout for the protobuf runtime, followed by the backing field names.
              Object[] objects = new Object[] {
                "bitField0_",
                "includeTokenCostCalculator_",
                "enableVisionModality_",
                "enableAudioModality_",
              };
              String info =
                  "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1007\u0000\u0002" +
                  "\u1007\u0001\u0003\u1007\u0002";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }

          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<LlmSessionConfig.GraphConfig> parser = PARSER;
            if (parser == null) {
              synchronized (LlmSessionConfig.GraphConfig.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<LlmSessionConfig.GraphConfig>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        Unreachable.fail();
        return null;
      }

      private int bitField0_;
      public static final int INCLUDE_TOKEN_COST_CALCULATOR_FIELD_NUMBER = 1;
      private boolean includeTokenCostCalculator_;
      @Override
      public boolean hasIncludeTokenCostCalculator() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public boolean getIncludeTokenCostCalculator() {
        return includeTokenCostCalculator_;
      }
      private void setIncludeTokenCostCalculator(boolean value) {
        bitField0_ |= 0x00000001;
        includeTokenCostCalculator_ = value;
      }
      private void clearIncludeTokenCostCalculator() {
        bitField0_ = (bitField0_ & ~0x00000001);
        includeTokenCostCalculator_ = false;
      }

      public static final int ENABLE_VISION_MODALITY_FIELD_NUMBER = 2;
      private boolean enableVisionModality_;
      @Override
      public boolean hasEnableVisionModality() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      @Override
      public boolean getEnableVisionModality() {
        return enableVisionModality_;
      }
      private void setEnableVisionModality(boolean value) {
        bitField0_ |= 0x00000002;
        enableVisionModality_ = value;
      }
      private void clearEnableVisionModality() {
        bitField0_ = (bitField0_ & ~0x00000002);
        enableVisionModality_ = false;
      }

      public static final int ENABLE_AUDIO_MODALITY_FIELD_NUMBER = 3;
      private boolean enableAudioModality_;
      @Override
      public boolean hasEnableAudioModality() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      @Override
      public boolean getEnableAudioModality() {
        return enableAudioModality_;
      }
      private void setEnableAudioModality(boolean value) {
        bitField0_ |= 0x00000004;
        enableAudioModality_ = value;
      }
      private void clearEnableAudioModality() {
        bitField0_ = (bitField0_ & ~0x00000004);
        enableAudioModality_ = false;
      }

      public static LlmSessionConfig.GraphConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(GraphConfig prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static GraphConfig parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static GraphConfig parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static GraphConfig parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static GraphConfig parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static GraphConfig parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static GraphConfig parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static GraphConfig parseFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static GraphConfig parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static GraphConfig parseDelimitedFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input);
      }
      public static GraphConfig parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static GraphConfig parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static GraphConfig parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static com.google.protobuf.Parser<GraphConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      private static final LlmSessionConfig.GraphConfig DEFAULT_INSTANCE;
      static {
        GraphConfig defaultInstance = new GraphConfig();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          GraphConfig.class, defaultInstance);
      }

      private static volatile com.google.protobuf.Parser<GraphConfig> PARSER;
    }
    public interface PromptTemplatesOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      boolean hasUserPrefix();
      String getUserPrefix();
      com.google.protobuf.ByteString
          getUserPrefixBytes();

      boolean hasUserSuffix();
      String getUserSuffix();
      com.google.protobuf.ByteString
          getUserSuffixBytes();

      boolean hasModelPrefix();
      String getModelPrefix();
      com.google.protobuf.ByteString
          getModelPrefixBytes();

      boolean hasModelSuffix();
      String getModelSuffix();
      com.google.protobuf.ByteString
          getModelSuffixBytes();

      boolean hasSystemPrefix();
      String getSystemPrefix();
      com.google.protobuf.ByteString
          getSystemPrefixBytes();

      boolean hasSystemSuffix();
      String getSystemSuffix();
      com.google.protobuf.ByteString
          getSystemSuffixBytes();
    }
    public  static final class PromptTemplates extends
        com.google.protobuf.GeneratedMessageLite<
            PromptTemplates, PromptTemplates.Builder> implements
        PromptTemplatesOrBuilder {
      private PromptTemplates() {
        userPrefix_ = "";
        userSuffix_ = "";
        modelPrefix_ = "";
        modelSuffix_ = "";
        systemPrefix_ = "";
        systemSuffix_ = "";
      }
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            PromptTemplates, Builder> implements
          PromptTemplatesOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        public boolean hasUserPrefix() {
          return instance.hasUserPrefix();
        }
        public String getUserPrefix() {
          return instance.getUserPrefix();
        }
        public com.google.protobuf.ByteString
            getUserPrefixBytes() {
          return instance.getUserPrefixBytes();
        }
        public Builder setUserPrefix(
            String value) {
          copyOnWrite();
          instance.setUserPrefix(value);
          return this;
        }
        public Builder clearUserPrefix() {
          copyOnWrite();
          instance.clearUserPrefix();
          return this;
        }
        public Builder setUserPrefixBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setUserPrefixBytes(value);
          return this;
        }

        public boolean hasUserSuffix() {
          return instance.hasUserSuffix();
        }
        public String getUserSuffix() {
          return instance.getUserSuffix();
        }
        public com.google.protobuf.ByteString
            getUserSuffixBytes() {
          return instance.getUserSuffixBytes();
        }
        public Builder setUserSuffix(
            String value) {
          copyOnWrite();
          instance.setUserSuffix(value);
          return this;
        }
        public Builder clearUserSuffix() {
          copyOnWrite();
          instance.clearUserSuffix();
          return this;
        }
        public Builder setUserSuffixBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setUserSuffixBytes(value);
          return this;
        }

        public boolean hasModelPrefix() {
          return instance.hasModelPrefix();
        }
        public String getModelPrefix() {
          return instance.getModelPrefix();
        }
        public com.google.protobuf.ByteString
            getModelPrefixBytes() {
          return instance.getModelPrefixBytes();
        }
        public Builder setModelPrefix(
            String value) {
          copyOnWrite();
          instance.setModelPrefix(value);
          return this;
        }
        public Builder clearModelPrefix() {
          copyOnWrite();
          instance.clearModelPrefix();
          return this;
        }
        public Builder setModelPrefixBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setModelPrefixBytes(value);
          return this;
        }

        public boolean hasModelSuffix() {
          return instance.hasModelSuffix();
        }
        public String getModelSuffix() {
          return instance.getModelSuffix();
        }
        public com.google.protobuf.ByteString
            getModelSuffixBytes() {
          return instance.getModelSuffixBytes();
        }
        public Builder setModelSuffix(
            String value) {
          copyOnWrite();
          instance.setModelSuffix(value);
          return this;
        }
        public Builder clearModelSuffix() {
          copyOnWrite();
          instance.clearModelSuffix();
          return this;
        }
        public Builder setModelSuffixBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setModelSuffixBytes(value);
          return this;
        }

        public boolean hasSystemPrefix() {
          return instance.hasSystemPrefix();
        }
        public String getSystemPrefix() {
          return instance.getSystemPrefix();
        }
        public com.google.protobuf.ByteString
            getSystemPrefixBytes() {
          return instance.getSystemPrefixBytes();
        }
        public Builder setSystemPrefix(
            String value) {
          copyOnWrite();
          instance.setSystemPrefix(value);
          return this;
        }
        public Builder clearSystemPrefix() {
          copyOnWrite();
          instance.clearSystemPrefix();
          return this;
        }
        public Builder setSystemPrefixBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setSystemPrefixBytes(value);
          return this;
        }

        public boolean hasSystemSuffix() {
          return instance.hasSystemSuffix();
        }
        public String getSystemSuffix() {
          return instance.getSystemSuffix();
        }
        public com.google.protobuf.ByteString
            getSystemSuffixBytes() {
          return instance.getSystemSuffixBytes();
        }
        public Builder setSystemSuffix(
            String value) {
          copyOnWrite();
          instance.setSystemSuffix(value);
          return this;
        }
        public Builder clearSystemSuffix() {
          copyOnWrite();
          instance.clearSystemSuffix();
          return this;
        }
        public Builder setSystemSuffixBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setSystemSuffixBytes(value);
          return this;
        }
      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new LlmSessionConfig.PromptTemplates();
          }
          case NEW_BUILDER: {
            return new LlmSessionConfig.PromptTemplates.Builder();
          }
          case BUILD_MESSAGE_INFO: {
              // Encoded field layout for the protobuf runtime, followed by the backing field names.
              Object[] objects = new Object[] {
                "bitField0_",
                "userPrefix_",
                "userSuffix_",
                "modelPrefix_",
                "modelSuffix_",
                "systemPrefix_",
                "systemSuffix_",
              };
              String info =
                  "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1208\u0000\u0002" +
                  "\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u1208\u0004\u0006\u1208" +
                  "\u0005";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }

          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<LlmSessionConfig.PromptTemplates> parser = PARSER;
            if (parser == null) {
              synchronized (LlmSessionConfig.PromptTemplates.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<LlmSessionConfig.PromptTemplates>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        Unreachable.fail();
        return null;
      }

      private int bitField0_;
      public static final int USER_PREFIX_FIELD_NUMBER = 1;
      private String userPrefix_;
      @Override
      public boolean hasUserPrefix() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public String getUserPrefix() {
        return userPrefix_;
      }
      @Override
      public com.google.protobuf.ByteString
          getUserPrefixBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userPrefix_);
      }
      private void setUserPrefix(
          String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        userPrefix_ = value;
      }
      private void clearUserPrefix() {
        bitField0_ = (bitField0_ & ~0x00000001);
        userPrefix_ = getDefaultInstance().getUserPrefix();
      }
      private void setUserPrefixBytes(
          com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        userPrefix_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
      }

      public static final int USER_SUFFIX_FIELD_NUMBER = 2;
      private String userSuffix_;
      @Override
      public boolean hasUserSuffix() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      @Override
      public String getUserSuffix() {
        return userSuffix_;
      }
      @Override
      public com.google.protobuf.ByteString
          getUserSuffixBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userSuffix_);
      }
      private void setUserSuffix(
          String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        userSuffix_ = value;
      }
      private void clearUserSuffix() {
        bitField0_ = (bitField0_ & ~0x00000002);
        userSuffix_ = getDefaultInstance().getUserSuffix();
      }
      private void setUserSuffixBytes(
          com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        userSuffix_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
      }

      public static final int MODEL_PREFIX_FIELD_NUMBER = 3;
      private String modelPrefix_;
      @Override
      public boolean hasModelPrefix() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      @Override
      public String getModelPrefix() {
        return modelPrefix_;
      }
      @Override
      public com.google.protobuf.ByteString
          getModelPrefixBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(modelPrefix_);
      }
      private void setModelPrefix(
          String value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        modelPrefix_ = value;
      }
      private void clearModelPrefix() {
        bitField0_ = (bitField0_ & ~0x00000004);
        modelPrefix_ = getDefaultInstance().getModelPrefix();
      }
      private void setModelPrefixBytes(
          com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        modelPrefix_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
      }

      public static final int MODEL_SUFFIX_FIELD_NUMBER = 4;
      private String modelSuffix_;
      @Override
      public boolean hasModelSuffix() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      @Override
      public String getModelSuffix() {
        return modelSuffix_;
      }
      @Override
      public com.google.protobuf.ByteString
          getModelSuffixBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(modelSuffix_);
      }
      private void setModelSuffix(
          String value) {
        value.getClass();
        bitField0_ |= 0x00000008;
        modelSuffix_ = value;
      }
      private void clearModelSuffix() {
        bitField0_ = (bitField0_ & ~0x00000008);
        modelSuffix_ = getDefaultInstance().getModelSuffix();
      }
      private void setModelSuffixBytes(
          com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        modelSuffix_ = value.toStringUtf8();
        bitField0_ |= 0x00000008;
      }

      public static final int SYSTEM_PREFIX_FIELD_NUMBER = 5;
      private String systemPrefix_;
      @Override
      public boolean hasSystemPrefix() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      @Override
      public String getSystemPrefix() {
        return systemPrefix_;
      }
      @Override
      public com.google.protobuf.ByteString
          getSystemPrefixBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(systemPrefix_);
      }
      private void setSystemPrefix(
          String value) {
        value.getClass();
        bitField0_ |= 0x00000010;
        systemPrefix_ = value;
      }
      private void clearSystemPrefix() {
        bitField0_ = (bitField0_ & ~0x00000010);
        systemPrefix_ = getDefaultInstance().getSystemPrefix();
      }
      private void setSystemPrefixBytes(
          com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        systemPrefix_ = value.toStringUtf8();
        bitField0_ |= 0x00000010;
      }

      public static final int SYSTEM_SUFFIX_FIELD_NUMBER = 6;
      private String systemSuffix_;
      @Override
      public boolean hasSystemSuffix() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      @Override
      public String getSystemSuffix() {
        return systemSuffix_;
      }
      @Override
      public com.google.protobuf.ByteString
          getSystemSuffixBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(systemSuffix_);
      }
      private void setSystemSuffix(
          String value) {
        value.getClass();
        bitField0_ |= 0x00000020;
        systemSuffix_ = value;
      }
      private void clearSystemSuffix() {
        bitField0_ = (bitField0_ & ~0x00000020);
        systemSuffix_ = getDefaultInstance().getSystemSuffix();
      }
      private void setSystemSuffixBytes(
          com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        systemSuffix_ = value.toStringUtf8();
        bitField0_ |= 0x00000020;
      }

      public static LlmSessionConfig.PromptTemplates getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(PromptTemplates prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static PromptTemplates parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static PromptTemplates parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PromptTemplates parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static PromptTemplates parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PromptTemplates parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static PromptTemplates parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PromptTemplates parseFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static PromptTemplates parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PromptTemplates parseDelimitedFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input);
      }
      public static PromptTemplates parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PromptTemplates parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static PromptTemplates parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static com.google.protobuf.Parser<PromptTemplates> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      private static final LlmSessionConfig.PromptTemplates DEFAULT_INSTANCE;
      static {
        PromptTemplates defaultInstance = new PromptTemplates();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          PromptTemplates.class, defaultInstance);
      }

      private static volatile com.google.protobuf.Parser<PromptTemplates> PARSER;
    }
    private int bitField0_;
    public static final int TOPK_FIELD_NUMBER = 1;
    private int topk_;
    @Override
    public boolean hasTopk() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public int getTopk() {
      return topk_;
    }
    private void setTopk(int value) {
      bitField0_ |= 0x00000001;
      topk_ = value;
    }
    private void clearTopk() {
      bitField0_ = (bitField0_ & ~0x00000001);
      topk_ = 0;
    }

    public static final int TOPP_FIELD_NUMBER = 2;
    private float topp_;
    @Override
    public boolean hasTopp() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public float getTopp() {
      return topp_;
    }
    private void setTopp(float value) {
      bitField0_ |= 0x00000002;
      topp_ = value;
    }
    private void clearTopp() {
      bitField0_ = (bitField0_ & ~0x00000002);
      topp_ = 0F;
    }

    public static final int TEMPERATURE_FIELD_NUMBER = 3;
    private float temperature_;
    @Override
    public boolean hasTemperature() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public float getTemperature() {
      return temperature_;
    }
    private void setTemperature(float value) {
      bitField0_ |= 0x00000004;
      temperature_ = value;
    }
    private void clearTemperature() {
      bitField0_ = (bitField0_ & ~0x00000004);
      temperature_ = 0F;
    }

    public static final int RANDOM_SEED_FIELD_NUMBER = 4;
    private int randomSeed_;
    @Override
    public boolean hasRandomSeed() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public int getRandomSeed() {
      return randomSeed_;
    }
    private void setRandomSeed(int value) {
      bitField0_ |= 0x00000008;
      randomSeed_ = value;
    }
    private void clearRandomSeed() {
      bitField0_ = (bitField0_ & ~0x00000008);
      randomSeed_ = 0;
    }

    public static final int LORA_PATH_FIELD_NUMBER = 5;
    private String loraPath_;
    @Override
    public boolean hasLoraPath() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public String getLoraPath() {
      return loraPath_;
    }
    @Override
    public com.google.protobuf.ByteString
        getLoraPathBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(loraPath_);
    }
    private void setLoraPath(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000010;
      loraPath_ = value;
    }
    private void clearLoraPath() {
      bitField0_ = (bitField0_ & ~0x00000010);
      loraPath_ = getDefaultInstance().getLoraPath();
    }
    private void setLoraPathBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      loraPath_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public static final int GRAPH_CONFIG_FIELD_NUMBER = 6;
    private LlmSessionConfig.GraphConfig graphConfig_;
    @Override
    public boolean hasGraphConfig() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public LlmSessionConfig.GraphConfig getGraphConfig() {
      return graphConfig_ == null ? LlmSessionConfig.GraphConfig.getDefaultInstance() : graphConfig_;
    }
    private void setGraphConfig(LlmSessionConfig.GraphConfig value) {
      value.getClass();
      graphConfig_ = value;
      bitField0_ |= 0x00000020;
    }
    private void mergeGraphConfig(LlmSessionConfig.GraphConfig value) {
      value.getClass();
      if (graphConfig_ != null &&
          graphConfig_ != LlmSessionConfig.GraphConfig.getDefaultInstance()) {
        graphConfig_ =
          LlmSessionConfig.GraphConfig.newBuilder(graphConfig_).mergeFrom(value).buildPartial();
      } else {
        graphConfig_ = value;
      }
      bitField0_ |= 0x00000020;
    }
    private void clearGraphConfig() {
      graphConfig_ = null;
      bitField0_ = (bitField0_ & ~0x00000020);
    }

    public static final int CONSTRAINT_HANDLE_FIELD_NUMBER = 7;
    private long constraintHandle_;
    @Override
    public boolean hasConstraintHandle() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @Override
    public long getConstraintHandle() {
      return constraintHandle_;
    }
    private void setConstraintHandle(long value) {
      bitField0_ |= 0x00000040;
      constraintHandle_ = value;
    }
    private void clearConstraintHandle() {
      bitField0_ = (bitField0_ & ~0x00000040);
      constraintHandle_ = 0L;
    }

    public static final int PROMPT_TEMPLATES_FIELD_NUMBER = 8;
    private LlmSessionConfig.PromptTemplates promptTemplates_;
    @Override
    public boolean hasPromptTemplates() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    @Override
    public LlmSessionConfig.PromptTemplates getPromptTemplates() {
      return promptTemplates_ == null ? LlmSessionConfig.PromptTemplates.getDefaultInstance() : promptTemplates_;
    }
    private void setPromptTemplates(LlmSessionConfig.PromptTemplates value) {
      value.getClass();
      promptTemplates_ = value;
      bitField0_ |= 0x00000080;
    }
    private void mergePromptTemplates(LlmSessionConfig.PromptTemplates value) {
      value.getClass();
      if (promptTemplates_ != null &&
          promptTemplates_ != LlmSessionConfig.PromptTemplates.getDefaultInstance()) {
        promptTemplates_ =
          LlmSessionConfig.PromptTemplates.newBuilder(promptTemplates_).mergeFrom(value).buildPartial();
      } else {
        promptTemplates_ = value;
      }
      bitField0_ |= 0x00000080;
    }
    private void clearPromptTemplates() {
      promptTemplates_ = null;
      bitField0_ = (bitField0_ & ~0x00000080);
    }

    public static LlmSessionConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LlmSessionConfig prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LlmSessionConfig parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LlmSessionConfig parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LlmSessionConfig parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LlmSessionConfig parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LlmSessionConfig parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LlmSessionConfig parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LlmSessionConfig parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LlmSessionConfig parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LlmSessionConfig parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LlmSessionConfig parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LlmSessionConfig parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LlmSessionConfig parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.google.protobuf.Parser<LlmSessionConfig> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          LlmSessionConfig, Builder> implements
        LlmSessionConfigOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasTopk() {
        return instance.hasTopk();
      }
      public int getTopk() {
        return instance.getTopk();
      }
      public Builder setTopk(int value) {
        copyOnWrite();
        instance.setTopk(value);
        return this;
      }
      public Builder clearTopk() {
        copyOnWrite();
        instance.clearTopk();
        return this;
      }

      public boolean hasTopp() {
        return instance.hasTopp();
      }
      public float getTopp() {
        return instance.getTopp();
      }
      public Builder setTopp(float value) {
        copyOnWrite();
        instance.setTopp(value);
        return this;
      }
      public Builder clearTopp() {
        copyOnWrite();
        instance.clearTopp();
        return this;
      }

      public boolean hasTemperature() {
        return instance.hasTemperature();
      }
      public float getTemperature() {
        return instance.getTemperature();
      }
      public Builder setTemperature(float value) {
        copyOnWrite();
        instance.setTemperature(value);
        return this;
      }
      public Builder clearTemperature() {
        copyOnWrite();
        instance.clearTemperature();
        return this;
      }

      public boolean hasRandomSeed() {
        return instance.hasRandomSeed();
      }
      public int getRandomSeed() {
        return instance.getRandomSeed();
      }
      public Builder setRandomSeed(int value) {
        copyOnWrite();
        instance.setRandomSeed(value);
        return this;
      }
      public Builder clearRandomSeed() {
        copyOnWrite();
        instance.clearRandomSeed();
        return this;
      }

      public boolean hasLoraPath() {
        return instance.hasLoraPath();
      }
      public String getLoraPath() {
        return instance.getLoraPath();
      }
      public com.google.protobuf.ByteString
          getLoraPathBytes() {
        return instance.getLoraPathBytes();
      }
      public Builder setLoraPath(
          String value) {
        copyOnWrite();
        instance.setLoraPath(value);
        return this;
      }
      public Builder clearLoraPath() {
        copyOnWrite();
        instance.clearLoraPath();
        return this;
      }
      public Builder setLoraPathBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLoraPathBytes(value);
        return this;
      }

      @Override
      public boolean hasGraphConfig() {
        return instance.hasGraphConfig();
      }
      @Override
      public LlmSessionConfig.GraphConfig getGraphConfig() {
        return instance.getGraphConfig();
      }
      public Builder setGraphConfig(LlmSessionConfig.GraphConfig value) {
        copyOnWrite();
        instance.setGraphConfig(value);
        return this;
        }
      public Builder setGraphConfig(
          LlmSessionConfig.GraphConfig.Builder builderForValue) {
        copyOnWrite();
        instance.setGraphConfig(builderForValue.build());
        return this;
      }
      public Builder mergeGraphConfig(LlmSessionConfig.GraphConfig value) {
        copyOnWrite();
        instance.mergeGraphConfig(value);
        return this;
      }
      public Builder clearGraphConfig() {  copyOnWrite();
        instance.clearGraphConfig();
        return this;
      }

      @Override
      public boolean hasConstraintHandle() {
        return instance.hasConstraintHandle();
      }
      @Override
      public long getConstraintHandle() {
        return instance.getConstraintHandle();
      }
      public Builder setConstraintHandle(long value) {
        copyOnWrite();
        instance.setConstraintHandle(value);
        return this;
      }
      public Builder clearConstraintHandle() {  copyOnWrite();
        instance.clearConstraintHandle();
        return this;
      }

      @Override
      public boolean hasPromptTemplates() {
        return instance.hasPromptTemplates();
      }
      @Override
      public LlmSessionConfig.PromptTemplates getPromptTemplates() {
        return instance.getPromptTemplates();
      }
      public Builder setPromptTemplates(LlmSessionConfig.PromptTemplates value) {
        copyOnWrite();
        instance.setPromptTemplates(value);
        return this;
        }
      public Builder setPromptTemplates(
          LlmSessionConfig.PromptTemplates.Builder builderForValue) {
        copyOnWrite();
        instance.setPromptTemplates(builderForValue.build());
        return this;
      }
      public Builder mergePromptTemplates(LlmSessionConfig.PromptTemplates value) {
        copyOnWrite();
        instance.mergePromptTemplates(value);
        return this;
      }
      public Builder clearPromptTemplates() {  copyOnWrite();
        instance.clearPromptTemplates();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new LlmSessionConfig();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Encoded field layout for the protobuf runtime, followed by the backing field names.
            Object[] objects = new Object[] {
              "bitField0_",
              "topk_",
              "topp_",
              "temperature_",
              "randomSeed_",
              "loraPath_",
              "graphConfig_",
              "constraintHandle_",
              "promptTemplates_",
            };
            String info =
                "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u1001\u0001" +
                "\u0003\u1001\u0002\u0004\u100b\u0003\u0005\u1208\u0004\u0006\u1009\u0005\u0007" +
                "\u1003\u0006\b\u1009\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }

        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<LlmSessionConfig> parser = PARSER;
          if (parser == null) {
            synchronized (LlmSessionConfig.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<LlmSessionConfig>(
                          DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      Unreachable.fail();
      return null;
    }

    private static final LlmSessionConfig DEFAULT_INSTANCE;
    static {
      LlmSessionConfig defaultInstance = new LlmSessionConfig();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        LlmSessionConfig.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<LlmSessionConfig> PARSER;
  }
}
