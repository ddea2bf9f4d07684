/*
 * Defines two ArchUnit rules for JPA code, built from StandardCodingRules: entity classes must
 * offer a public empty constructor, and persist or update lifecycle callbacks must be void methods
 * without parameters.
 */
package io.github.talrelor.archunit;

import static com.tngtech.archunit.PublicAPI.Usage.ACCESS;
import static com.tngtech.archunit.lang.syntax.ArchRuleDefinition.classes;
import static com.tngtech.archunit.lang.syntax.ArchRuleDefinition.methods;

import com.tngtech.archunit.PublicAPI;
import com.tngtech.archunit.lang.ArchRule;

import jakarta.persistence.Entity;
import jakarta.persistence.PostPersist;
import jakarta.persistence.PostUpdate;
import jakarta.persistence.PrePersist;
import jakarta.persistence.PreUpdate;

/**
 * A collection of common JPA {@link ArchRule} static definitions that enforce JPA coding rules.
 */
public final class JpaCodingRules {

    /**
     * Private so the class only serves as a holder of static rules.
     */
    private JpaCodingRules() {}

    /**
     * Applies only to classes carrying the jakarta Entity annotation.
     */
    @PublicAPI(usage = ACCESS)
    public static final ArchRule JPA_ENTITIES_HAVE_PUBLIC_EMPTY_CONSTRUCTOR = classes().that().areAnnotatedWith(Entity.class)
            .should(StandardCodingRules.HAS_A_PUBLIC_EMPTY_CONSTRUCTOR);

    /**
     * A method matches if it carries any one of these four callback annotations; other lifecycle
     * annotations are not checked.
     */
    @PublicAPI(usage = ACCESS)
    public static final ArchRule LIFE_CYCLE_ANNOTATIONS_CORRECTLY_DECLARED = methods()
            .that(StandardCodingRules.areAnnotatedByAny(PrePersist.class, PreUpdate.class, PostPersist.class, PostUpdate.class))
            .should(StandardCodingRules.BE_A_VOID_WITHOUT_PARAMETER);

}
