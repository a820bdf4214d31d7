/*
 * Holds one fixed table of operator conventions: each entry pairs an operator name, a collection
 * of names or, for the last entry, a name pattern with the signature checks that apply to it, plus
 * an extra check for a few operators. Nothing in this file runs the checks; the table is built
 * once when the class initialises.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Abstract and with no members besides RULES, so it only holds the static list.
 */
public abstract class RuleRegistry
{
    /**
     * Of the nineteen entries, all but equals accept members or extensions, and equals accepts
     * members only. Get, set, getValue and setValue use MinArgumentCountRule with 1, 2, 2 and 3,
     * while provideDelegate demands exactly 2 value parameters. Contains and hasNext add a Boolean
     * check, compareTo an Int check and the assignment operators a Unit check. Set, equals and the
     * inc/dec pair carry an extra check, and component names are matched by regex with the default
     * check.
     */
    public static final List<OperatorCheckSet> RULES = CollectionsUtil.listOf(new OperatorCheckSet[] {
            new OperatorCheckSet(OperatorNames.GET, new SignatureCheck[] { MemberKindRule.MEMBER_OR_EXTENSION, new MinArgumentCountRule(1) }),
            new OperatorCheckSet(OperatorNames.SET, new SignatureCheck[] { MemberKindRule.MEMBER_OR_EXTENSION, new MinArgumentCountRule(2) }, ExtraChecks.SET_CHECK),
            new OperatorCheckSet(OperatorNames.GET_VALUE, new SignatureCheck[] { MemberKindRule.MEMBER_OR_EXTENSION, ParameterRules.NO_DEFAULTS_OR_VARARGS, new MinArgumentCountRule(2), ParameterRules.PROPERTY_PARAMETER }),
            new OperatorCheckSet(OperatorNames.SET_VALUE, new SignatureCheck[] { MemberKindRule.MEMBER_OR_EXTENSION, ParameterRules.NO_DEFAULTS_OR_VARARGS, new MinArgumentCountRule(3), ParameterRules.PROPERTY_PARAMETER }),
            new OperatorCheckSet(OperatorNames.PROVIDE_DELEGATE, new SignatureCheck[] { MemberKindRule.MEMBER_OR_EXTENSION, ParameterRules.NO_DEFAULTS_OR_VARARGS, new ArgumentCountRule("must have exactly 2 value parameters", (byte) 2), ParameterRules.PROPERTY_PARAMETER }),
            new OperatorCheckSet(OperatorNames.INVOKE, new SignatureCheck[] { MemberKindRule.MEMBER_OR_EXTENSION }),
            new OperatorCheckSet(OperatorNames.CONTAINS, new SignatureCheck[] { MemberKindRule.MEMBER_OR_EXTENSION, ArgumentCountRule.singleParam, ParameterRules.NO_DEFAULTS_OR_VARARGS, BooleanType.BOOLEAN }),
            new OperatorCheckSet(OperatorNames.ITERATOR, new SignatureCheck[] { MemberKindRule.MEMBER_OR_EXTENSION, ArgumentCountRule.noParams }),
            new OperatorCheckSet(OperatorNames.NEXT, new SignatureCheck[] { MemberKindRule.MEMBER_OR_EXTENSION, ArgumentCountRule.noParams }),
            new OperatorCheckSet(OperatorNames.HAS_NEXT, new SignatureCheck[] { MemberKindRule.MEMBER_OR_EXTENSION, ArgumentCountRule.noParams, BooleanType.BOOLEAN }),
            new OperatorCheckSet(OperatorNames.RANGE_TO, new SignatureCheck[] { MemberKindRule.MEMBER_OR_EXTENSION, ArgumentCountRule.singleParam, ParameterRules.NO_DEFAULTS_OR_VARARGS }),
            new OperatorCheckSet(OperatorNames.RANGE_UNTIL, new SignatureCheck[] { MemberKindRule.MEMBER_OR_EXTENSION, ArgumentCountRule.singleParam, ParameterRules.NO_DEFAULTS_OR_VARARGS }),
            new OperatorCheckSet(OperatorNames.EQUALS, new SignatureCheck[] { MemberKindRule.MEMBER_ONLY }, ExtraChecks.EQUALS_CHECK),
            new OperatorCheckSet(OperatorNames.COMPARE_TO, new SignatureCheck[] { MemberKindRule.MEMBER_OR_EXTENSION, IntType.INT, ArgumentCountRule.singleParam, ParameterRules.NO_DEFAULTS_OR_VARARGS }),
            new OperatorCheckSet((Collection) OperatorNames.BINARY_OPERATION_NAMES, new SignatureCheck[] { MemberKindRule.MEMBER_OR_EXTENSION, ArgumentCountRule.singleParam, ParameterRules.NO_DEFAULTS_OR_VARARGS }),
            new OperatorCheckSet((Collection) OperatorNames.SIMPLE_UNARY_OPERATION_NAMES, new SignatureCheck[] { MemberKindRule.MEMBER_OR_EXTENSION, ArgumentCountRule.noParams }),
            new OperatorCheckSet(CollectionsUtil.listOf(new Identifier[] { OperatorNames.INC, OperatorNames.DEC }), new SignatureCheck[] { MemberKindRule.MEMBER_OR_EXTENSION }, ExtraChecks.INC_DEC_CHECK),
            new OperatorCheckSet((Collection) OperatorNames.ASSIGNMENT_OPERATIONS, new SignatureCheck[] { MemberKindRule.MEMBER_OR_EXTENSION, UnitTypeDescriptor.UNIT, ArgumentCountRule.singleParam, ParameterRules.NO_DEFAULTS_OR_VARARGS }),
            new OperatorCheckSet(null, OperatorNames.COMPONENT_REGEX, null, SwitchFunction.DEFAULT_CHECK, new SignatureCheck[] { MemberKindRule.MEMBER_OR_EXTENSION, ArgumentCountRule.noParams }) });
}
