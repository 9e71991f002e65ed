package cylanor.chase.employee.models

/** The answer to a company's request to register (success "1" and a message). */
class EmailRequest : BaseResponse()
