/*
 * Describes a model variable and how its runtime values map to and from database values, which
 * arrive as BigDecimal. The nested Type enum holds each kind's database code, the Java classes it
 * accepts and default conversions. Numeric kinds narrow the BigDecimal, while ENUM refuses to
 * convert on its own. Mode encodes the variable's direction as a short database code.
 * Implementations either delegate conversion to Type or, for ENUM, use an element set.
 */
package net.ralrovik.careengine.analytics.bom.ref;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface IModelVariable {
	public enum Type {
		INTEGER("INTEGER", Integer.class) {
			// intValue drops any fraction, so 12.7 becomes 12; null stays null.
			public Object convert2RuntimeValue(BigDecimal dbValue) {
				if(dbValue == null)
					return null;
				return dbValue.intValue();
			}
		},
		LONG("LONG", Long.class) {
			public Object convert2RuntimeValue(BigDecimal dbValue) {
				if(dbValue == null)
					return null;
				return dbValue.longValue();
			}
		},
		DOUBLE("DOUBLE", Double.class) {
			public Object convert2RuntimeValue(BigDecimal dbValue) {
				if(dbValue == null)
					return null;
				return dbValue.doubleValue();
			}
		},
		BIGDECIMAL("BIGDECIMAL", BigDecimal.class) {
			public Object convert2RuntimeValue(BigDecimal dbValue) {
				return dbValue;
			}
		},
		/**
		 * ENUM accepts an element object, its code as a String, or a Java enum whose name is the
		 * code. Both conversions throw here because the element set lives in ModelEnumVariable.
		 */
		ENUM("ENUM", IModelEnumElement.class, String.class, Enum.class) {
			public Object convert2DbValue(final Object value) {
				throw new UnsupportedOperationException("Cannot identify DB value without ModelEnumVariable");
			}

			public Object convert2RuntimeValue(BigDecimal dbValue) {
				throw new UnsupportedOperationException("Cannot identify IModelEnumElement value without ModelEnumVariable");
			}
		},
		STRING("STRING", String.class) {
		};

		String dbCode;
		List<Class<?>> supportedValueClasses = new ArrayList<>();
		String supportedClassString = "";

		/**
		 * Builds the class list and a comma-joined name string: for ENUM the loop makes ", A, B,
		 * C" and substring(2) strips the leading separator. The list is then wrapped as
		 * unmodifiable.
		 */
		private Type(String dbCode, Class<?>... valueClasses) {
			this.dbCode = dbCode;

			if(valueClasses != null) {
				for(Class<?> clz:valueClasses) {
					supportedValueClasses.add(clz);
					supportedClassString += ", " + clz.getName();
				}

				supportedClassString = supportedClassString.substring(2);
			}

			supportedValueClasses = Collections.unmodifiableList(supportedValueClasses);
		}

		public String getDbCode() {
			return dbCode;
		}

		/**
		 * Linear match on the stored code, which equals the constant's name; an unknown or null
		 * code throws RuntimeException.
		 */
		public static Type fromDbCode(String code) {
			for(Type item : Type.values()) {
				if(item.getDbCode().equals(code)) {
					return item;
				}
			}
			throw new RuntimeException("IModelVariable.Type - Invalid DbCode=" + code);
		}

		public List<Class<?>> getSupportedValueClasses() {
			return supportedValueClasses;
		}

		public String getSupporteValueClassString() {
			return supportedClassString;
		}

		/**
		 * Null counts as compatible for every type. Otherwise the value must be an instance of one
		 * of the supported classes, so a Long is rejected by INTEGER.
		 */
		public boolean isValueCompatible(Object value) {
			if(value == null)
				return true;

			for(Class<?> clz : supportedValueClasses) {
				if(clz.isInstance(value))
					return true;
			}

			return false;
		}

		/**
		 * Default identity conversions: only ENUM overrides convert2DbValue, and only STRING
		 * relies on this convert2RuntimeValue unchanged.
		 */
		public Object convert2DbValue(final Object runVal) {
			return runVal;
		}

		public Object convert2RuntimeValue(BigDecimal dbValue) {
			return dbValue;
		}
	}

	public enum Mode {
		IN("I"), OUT("O"), INOUT("IO");

		String dbCode;

		private Mode(String dbCode) {
			this.dbCode = dbCode;
		}

		public String getDbCode() {
			return dbCode;
		}

		/**
		 * Matches "I", "O" or "IO"; any other code, including null, throws RuntimeException.
		 */
		public static Mode fromDbCode(String code) {
			for(Mode item : Mode.values()) {
				if(item.getDbCode().equals(code)) {
					return item;
				}
			}
			throw new RuntimeException("IModelVariable.Mode - Invalid DbCode=" + code);
		}
	}

	public Long getId();
	public String getName();
	public String getDescription();
	public Mode getMode();
	public Type getType();
	public boolean isActive();

	public IModelEnumElement getEnumElementById(Long enumElementId);
	public IModelEnumElement getEnumElementByCode(String enumElementCode);


	public boolean isValueCompatible(Object runValue);
	public Object convert2DbValue(final Object runValue);
	public Object convert2RuntimeValue(BigDecimal dbValue);
}
