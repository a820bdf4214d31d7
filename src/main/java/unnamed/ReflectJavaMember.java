/*
 * Base for reflected callables backed by a java.lang.reflect.Member. It derives annotations,
 * visibility, modality and a package-private flag from the member, and exposes the declaring
 * container and an optional bound receiver. Modality prefers a non-null value read through a_3.b_2
 * and only then falls back to the member's modifiers.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.KVisibility;
import kotlin.reflect.jvm.internal.impl.km.Modality;

public abstract class ReflectJavaMember extends kotlin.reflect.jvm.internal.f {
    public final KDeclarationContainerBase container;
    public final Member member;
    public final Object boundReceiver;

    public ReflectJavaMember(KDeclarationContainerBase container, Member member, Object boundReceiver, CallableMetadata metadata) {
        super(metadata);
        // The container and the metadata must be non-null, since getClass throws otherwise; the
        // member and the bound receiver are not checked.
        container.getClass();
        metadata.getClass();
        this.container = container;
        this.member = member;
        this.boundReceiver = boundReceiver;
    }

    @Override
    public final List getAnnotations() {
        // Annotations come from the member returned by p().b(), not from the member field. When
        // that member is not an AnnotatedElement, the result is an empty list.
        Member callerMember = p().b();
        AnnotatedElement annotatedElement = callerMember instanceof AnnotatedElement ? (AnnotatedElement) callerMember : null;
        if (annotatedElement == null) {
            return EmptyList.INSTANCE;
        }
        Annotation[] annotations = annotatedElement.getAnnotations();
        annotations.getClass();
        return ReflectAnnotations.toAnnotationList(kotlin.collections.ArraysKt.toList(annotations));
    }

    @Override
    public final KVisibility getVisibility() {
        // Only public and private are mapped; protected and package-private members give null.
        int modifiers = this.member.getModifiers();
        if (Modifier.isPublic(modifiers)) {
            return KVisibility.PUBLIC;
        }
        if (Modifier.isPrivate(modifiers)) {
            return KVisibility.PRIVATE;
        }
        return null;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public Modality k() {
        Modality modality = this.a_3.b_2;
        if (modality != null) {
            return modality;
        }
        Member member = this.member;
        // A final modifier or ReflectionUtils.isEffectivelyFinal gives FINAL. Otherwise the
        // abstract modifier decides between ABSTRACT and OPEN.
        if (Modifier.isFinal(member.getModifiers()) || ReflectionUtils.isEffectivelyFinal(member)) {
            return Modality.FINAL;
        }
        return Modifier.isAbstract(member.getModifiers()) ? Modality.ABSTRACT : Modality.OPEN;
    }

    @Override
    public final boolean m() {
        int modifiers = this.member.getModifiers();
        kotlin.reflect.jvm.internal.impl.name.FqName path = ReflectAnnotations.JVM_NAME;
        // True only when none of public, protected or private is set. For example, a method
        // declared with no access modifier returns true and a protected one returns false.
        if (!Modifier.isPublic(modifiers) && !Modifier.isProtected(modifiers) && !Modifier.isPrivate(modifiers)) {
            return true;
        }
        return false;
    }

    @Override
    public final KDeclarationContainerBase x() {
        return this.container;
    }

    @Override
    public final Object z() {
        return this.boundReceiver;
    }
}
