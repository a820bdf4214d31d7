// Stand-in for the Intercom SDK: io.intercom.android.sdk.survey.model.SurveyData, a survey and its steps'
// questions. There is no Intercom service here, so no survey arrives; only the question types that built files
// name are here.
package io.intercom.android.sdk.survey.model;

public final class SurveyData {
    private final String id;

    public SurveyData(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public static final class Step {
        public static final class Question {
            public abstract static class QuestionModel {
            }

            public static final class ShortTextQuestionModel extends QuestionModel {
            }

            /** A rating question: its options run from scaleStart to scaleEnd, shown as questionSubType says. */
            public static final class NumericRatingQuestionModel extends QuestionModel {
                private final QuestionData.QuestionSubType questionSubType;
                private final java.util.List<RatingOption> options;
                private final int scaleStart;
                private final int scaleEnd;
                private final String lowerLabel;
                private final String upperLabel;

                public NumericRatingQuestionModel(QuestionData.QuestionSubType questionSubType, java.util.List<RatingOption> options,
                                                  int scaleStart, int scaleEnd, String lowerLabel, String upperLabel) {
                    this.questionSubType = questionSubType;
                    this.options = options;
                    this.scaleStart = scaleStart;
                    this.scaleEnd = scaleEnd;
                    this.lowerLabel = lowerLabel;
                    this.upperLabel = upperLabel;
                }

                public QuestionData.QuestionSubType getQuestionSubType() {
                    return questionSubType;
                }

                public java.util.List<RatingOption> getOptions() {
                    return options;
                }

                public int getScaleStart() {
                    return scaleStart;
                }

                public int getScaleEnd() {
                    return scaleEnd;
                }

                public String getLowerLabel() {
                    return lowerLabel;
                }

                public String getUpperLabel() {
                    return upperLabel;
                }

                public abstract static class RatingOption {
                    private final int value;

                    RatingOption(int value) {
                        this.value = value;
                    }

                    public int getValue() {
                        return value;
                    }

                    public static final class NumericRatingOption extends RatingOption {
                        public NumericRatingOption(int value) {
                            super(value);
                        }
                    }

                    public static final class EmojiRatingOption extends RatingOption {
                        public EmojiRatingOption(int value) {
                            super(value);
                        }
                    }
                }
            }

            public static final class QuestionData {
                /** In the order the rating question's callers switch on: 1 draws stars, 2 emoji, the others numbers. */
                public enum QuestionSubType {
                    NUMERIC, STARS, EMOJI, NPS, UNKNOWN
                }
            }
        }
    }
}
