// Stand-in for the Intercom SDK: io.intercom.android.sdk.survey.model.SurveyData, a survey and its steps'
// questions. There is no Intercom service here, so no survey arrives; only the question types that built files
// name are here.
package io.intercom.android.sdk.survey.model;

/**
 * Immutable value holders: a survey keeps only the id it was built with, and the nested question
 * models return the constructor arguments unchanged from their getters, except the base
 * QuestionModel, whose id is always empty because nothing here ever sets it.
 */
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
                /** The question's id; questions made here carry none. */
                private String id = "";

                public String getId() {
                    return id;
                }
            }

            public static final class ShortTextQuestionModel extends QuestionModel {
            }

            public static final class MultipleChoiceQuestionModel extends QuestionModel {
            }

            public static final class SingleChoiceQuestionModel extends QuestionModel {
            }

            /** A free-text question: its placeholder (a string resource, or else text), its lines and height, and an optional character limit. */
            public static final class LongTextQuestionModel extends QuestionModel {
                private final Integer placeHolderStringRes;
                private final String placeholder;
                private final int maxLine;
                private final float minHeight;
                private final Integer characterLimit;

                public LongTextQuestionModel(Integer placeHolderStringRes, String placeholder, int maxLine, float minHeight, Integer characterLimit) {
                    this.placeHolderStringRes = placeHolderStringRes;
                    this.placeholder = placeholder;
                    this.maxLine = maxLine;
                    this.minHeight = minHeight;
                    this.characterLimit = characterLimit;
                }

                public Integer getPlaceHolderStringRes() {
                    return placeHolderStringRes;
                }

                public String getPlaceholder() {
                    return placeholder;
                }

                public int getMaxLine() {
                    return maxLine;
                }

                /** The least height in dp. */
                public float getMinHeight_D9Ej5fM() {
                    return minHeight;
                }

                public Integer getCharacterLimit() {
                    return characterLimit;
                }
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
