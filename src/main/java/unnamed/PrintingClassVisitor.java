/*
 * Records each class event in a ClassPrinter, then passes the same event to the superclass method.
 * Events that open nested visitors (annotations, fields, methods, modules and type annotations)
 * take a child printer from the ClassPrinter and return a wrapper that pairs it with the visitor
 * returned by super, so nested events are recorded as well. On visitEnd the recorded text is
 * printed to the writer and flushed, if a writer was given.
 */
package unnamed;

import java.io.PrintWriter;

public final class PrintingClassVisitor extends ClassVisitor {
    private final PrintWriter writer;
	public final ClassPrinter printer;

	/**
	 * Passes no downstream visitor and, through the two-argument constructor, uses a
	 * DefaultClassPrinter.
	 */
	public PrintingClassVisitor(PrintWriter writer) {
        this(null, writer);
    }
	
	@Override
	public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
		printer.visit(version, access, name, signature, superName, interfaces);
		super.visit(version, access, name, signature, superName, interfaces);
	}
	
	@Override
	public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
		// The child printer returned here receives the annotation's values through the
		// AnnotationPrinter wrapper.
		ClassPrinter p = printer.visitClassAnnotation(desc, visible);
		return new AnnotationPrinter(super.visitAnnotation(desc, visible), p);
	}
	
	@Override
	public void visitAttribute(Attribute attr) {
		printer.visitClassAttribute(attr);
		super.visitAttribute(attr);
	}
	
	@Override
	public void visitEnd() {
		printer.visitClassEnd();
		// With a null writer nothing is printed. The recorded text stays in the public printer
		// field for the caller to use.
		PrintWriter out = writer;
		if (out != null) {
			printer.print(out);
			writer.flush();
		}
		super.visitEnd();
	}
	
	@Override
	public FieldVisitor visitField(int access, String name, String desc, String signature, Object value) {
		// The printer is called before super for each member, so the printer sees events in the
		// order the visitor receives them.
		ClassPrinter p = printer.visitField(access, name, desc, signature, value);
		return new FieldPrinter(super.visitField(access, name, desc, signature, value), p);
	}
	
	@Override
	public void visitInnerClass(String name, String outerName, String innerName, int access) {
		printer.visitInnerClass(name, outerName, innerName, access);
		super.visitInnerClass(name, outerName, innerName, access);
	}
	
	@Override
	public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
		ClassPrinter p = printer.visitMethod(access, name, desc, signature, exceptions);
		return new MethodPrinter(super.visitMethod(access, name, desc, signature, exceptions), p);
	}

	/**
	 * Supplies a DefaultClassPrinter as the printer.
	 */
	public PrintingClassVisitor(ClassVisitor classVisitor, PrintWriter writer) {
		this(classVisitor, new DefaultClassPrinter(), writer);
	}

    public PrintingClassVisitor(ClassVisitor classVisitor, ClassPrinter printer,
            PrintWriter writer) {
        // API version, 7 << 16
        super(458752, classVisitor);
        this.writer = writer;
        // printer is public so that callers can reach the recorded output after visiting.
        this.printer = printer;
    }
	
	@Override
	public ModuleVisitor visitModule(String name, int access, String version) {
		ClassPrinter p = printer.visitModule(name, access, version);
		return new ModulePrinter(super.visitModule(name, access, version), p);
	}
	
	@Override
	public void visitNestHost(String nestHost) {
		printer.visitNestHost(nestHost);
		super.visitNestHost(nestHost);
	}
	
	@Override
	public void visitNestMember(String nestMember) {
		printer.visitNestMember(nestMember);
		super.visitNestMember(nestMember);
	}
	
	@Override
	public void visitOuterClass(String owner, String name, String desc) {
		printer.visitOuterClass(owner, name, desc);
		super.visitOuterClass(owner, name, desc);
	}
	
	@Override
	public void visitSource(String source, String debug) {
		printer.visitSource(source, debug);
		super.visitSource(source, debug);
	}
	
	@Override
	public AnnotationVisitor visitTypeAnnotation(int typeRef, TypePath typePath, String desc, boolean visible) {
		ClassPrinter p = printer.visitTypeAnnotation(typeRef, typePath, desc, visible);
		return new AnnotationPrinter(super.visitTypeAnnotation(typeRef, typePath, desc, visible), p);
	}
}
