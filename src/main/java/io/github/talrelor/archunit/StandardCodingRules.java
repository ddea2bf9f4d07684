/*
 * Supplies reusable ArchUnit pieces that JpaCodingRules combines into rules: a class condition
 * requiring a public no-argument constructor, a method condition requiring a void return and no
 * parameters, and a predicate selecting methods by annotation.
 */
package io.github.talrelor.archunit;

import java.lang.annotation.Annotation;
import java.util.Arrays;

import com.tngtech.archunit.base.DescribedPredicate;
import com.tngtech.archunit.core.domain.JavaClass;
import com.tngtech.archunit.core.domain.JavaMethod;
import com.tngtech.archunit.core.domain.JavaModifier;
import com.tngtech.archunit.lang.ArchCondition;

/**
 * Building blocks of {@link JpaCodingRules}.
 */
final class StandardCodingRules {

    private StandardCodingRules() {}

    /**
     * tryGetConstructor() with no arguments looks up only the parameterless constructor, so a
     * class without one, or with a non-public one, fails.
     */
    static final ArchCondition<JavaClass> HAS_A_PUBLIC_EMPTY_CONSTRUCTOR = ArchCondition.from(DescribedPredicate.describe(
            "have a public empty constructor", javaClass -> javaClass.tryGetConstructor()
            .filter(constructor -> constructor.getModifiers().contains(JavaModifier.PUBLIC)).isPresent()));

    static final ArchCondition<JavaMethod> BE_A_VOID_WITHOUT_PARAMETER = ArchCondition.from(DescribedPredicate.describe(
            "be a void without parameter",
            method -> method.getRawParameterTypes().isEmpty() && method.getRawReturnType().isEquivalentTo(void.class)));

    @SafeVarargs
    static DescribedPredicate<JavaMethod> areAnnotatedByAny(Class<? extends Annotation>... annotations) {
        // An empty annotation list matches no method.
        return DescribedPredicate.describe("are annotated by any of " + Arrays.toString(annotations),
                method -> Arrays.stream(annotations).anyMatch(method::isAnnotatedWith));
    }
}
