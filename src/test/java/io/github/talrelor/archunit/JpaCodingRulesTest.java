/*
 * Counts rule violations over this package's imported classes, where Good satisfies both rules and
 * Bad and Inner supply the expected failures.
 */
package io.github.talrelor.archunit;

import com.tngtech.archunit.core.importer.ClassFileImporter;
import com.tngtech.archunit.lang.ArchRule;
import jakarta.persistence.*;

public class JpaCodingRulesTest {

    @Entity public static class Good {
        @PrePersist void prePersist() {}
    }

    @Entity static class Bad {
        @PrePersist int prePersist() { return 0; }
        @PreUpdate void preUpdate(int version) {}
    }

    /**
     * Being non-static, its implicit constructor takes the enclosing instance, so there is no
     * empty one; with Bad's package-private constructor, that gives two violations.
     */
    @Entity class Inner {}

    static int violations(ArchRule rule) {
        return rule.evaluate(new ClassFileImporter().importPackagesOf(JpaCodingRulesTest.class))
                .getFailureReport().getDetails().size();
    }

    public void testConstructorRule() {
        assert violations(JpaCodingRules.JPA_ENTITIES_HAVE_PUBLIC_EMPTY_CONSTRUCTOR) == 2;
    }

    public void testLifeCycleRule() {
        assert violations(JpaCodingRules.LIFE_CYCLE_ANNOTATIONS_CORRECTLY_DECLARED) == 2;
    }
}
