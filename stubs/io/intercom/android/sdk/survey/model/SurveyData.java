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
                private String id;

                public QuestionModel() {
                }

                public QuestionModel(String id) {
                    this.id = id;
                }

                public String getId() {
                    return id;
                }
            }

            public static final class LongTextQuestionModel extends QuestionModel {
                public LongTextQuestionModel(String id) {
                    super(id);
                }
            }

            public static final class ShortTextQuestionModel extends QuestionModel {
            }

            public static final class NumericRatingQuestionModel extends QuestionModel {
                public abstract static class RatingOption {
                    private final int value;

                    RatingOption(int value) {
                        this.value = value;
                    }

                    public int getValue() {
                        return value;
                    }

                    public static final class EmojiRatingOption extends RatingOption {
                        public EmojiRatingOption(int value) {
                            super(value);
                        }
                    }
                }
            }
        }
    }
}
